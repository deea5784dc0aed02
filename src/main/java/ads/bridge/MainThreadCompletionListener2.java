/*
 * Moves completion events off the main thread: onPlayerEvent packs this listener, the wrapper and
 * the player into a MediaPlayerTask2, which runs in place when the caller is already off the main
 * thread.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MainThreadCompletionListener2 implements MediaPlayerCallback {
    public final MediaPlayerCallback delegate;

    public MainThreadCompletionListener2(MediaPlayerCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onPlayerEvent(CompletionListenerWrapper wrapper, MediaPlayer player) {
        MainThreadRunner.runOffMainThread(new MediaPlayerTask2(this, wrapper, player));
    }
}
