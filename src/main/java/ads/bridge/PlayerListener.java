package ads.bridge;

import android.media.MediaPlayer;

// The handler a media player's info listener (MediaInfoListener) reports to. The handlers implement it as onError,
// the listener calls it as onMediaInfo: one method under two names.
public interface PlayerListener {
    boolean onError(MediaInfoListener listener, MediaPlayer player, int what, int extra);

    default void onMediaInfo(MediaInfoListener listener, MediaPlayer player, int what, int extra) {
        onError(listener, player, what, extra);
    }
}
