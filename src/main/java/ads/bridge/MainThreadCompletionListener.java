/*
 * SeekHandler that does no work on the calling thread. Each seek is wrapped, together with this
 * handler, the source and the player, in a MediaPlayerTask that goes to
 * MainThreadRunner.runOffMainThread. The stored delegate is not called in this class.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MainThreadCompletionListener implements SeekHandler {
    public final SeekHandler delegate;

    public MainThreadCompletionListener(SeekHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleSeek(SeekCompleteListener source, MediaPlayer player) {
        MainThreadRunner.runOffMainThread(new MediaPlayerTask(this, source, player));
    }
}
