/*
 * Task that replays a MediaPlayer error on the wrapper's delegate. run passes the stored source
 * listener, the player and the two ints to onError, in the order the constructor received them.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlaybackTask extends Task {
    public final int duration;
    public final MediaPlayer player;
    public final int position;
    public final MediaInfoListener source;
    public final ErrorListenerWrapper owner;

    public MediaPlaybackTask(ErrorListenerWrapper errorListenerWrapper, MediaInfoListener mediaInfoListener, MediaPlayer mediaPlayer, int i, int i2) {
        this.owner = errorListenerWrapper;
        this.source = mediaInfoListener;
        this.player = mediaPlayer;
        this.position = i;
        this.duration = i2;
    }

    @Override
    public void run() {
        this.owner.delegate.onError(this.source, this.player, this.position, this.duration);
    }
}
