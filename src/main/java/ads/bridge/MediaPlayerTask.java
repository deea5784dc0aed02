/*
 * Task that passes a seek-complete listener and a MediaPlayer to the handleSeek method of the
 * completion listener's delegate.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerTask extends Task {
    public final MainThreadCompletionListener owner;
    public final SeekCompleteListener track;
    public final MediaPlayer mediaPlayer;

    public MediaPlayerTask(MainThreadCompletionListener mainThreadCompletionListener, SeekCompleteListener seekCompleteListener, MediaPlayer mediaPlayer) {
        this.owner = mainThreadCompletionListener;
        this.track = seekCompleteListener;
        this.mediaPlayer = mediaPlayer;
    }


    @Override
    public void run() {
        // The delegate is read when run executes, not when the task is built.
        this.owner.delegate.handleSeek(this.track, this.mediaPlayer);
    }
}
