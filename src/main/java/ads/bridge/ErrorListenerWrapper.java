/*
 * Intercepts player error callbacks and hands each one off the main thread as a MediaPlaybackTask
 * built from this wrapper and the call's arguments.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class ErrorListenerWrapper implements PlayerListener {

    public final PlayerListener delegate;

    public ErrorListenerWrapper(PlayerListener playerListener) {
        this.delegate = playerListener;
    }

    @Override
    public final boolean onError(MediaInfoListener listener, MediaPlayer mediaPlayer, int i, int i2) {
        MainThreadRunner.runOffMainThread(new MediaPlaybackTask(this, listener, mediaPlayer, i, i2));
        // The caller gets false at once, before the task runs and whatever the task later does.
        return false;
    }
}
