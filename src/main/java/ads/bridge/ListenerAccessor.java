package ads.bridge;

import android.media.MediaPlayer;

// The reflective access to views' and players' listeners (ListenerReflectionUtils) under the names the web bridge
// (WebBridge) uses: a player's seek, prepared, info and completion listeners put in place, wrapped.
public abstract class ListenerAccessor extends ListenerReflectionUtils {
    public static void attachHandler(MediaPlayer player, SeekHandler handler) {
        setSeekCompleteListener(player, handler);
    }

    public static void attachPlayerCallback(MediaPlayer player, PreparedHandler handler) {
        setPreparedListener(player, handler);
    }

    public static void attachPlayerListener(MediaPlayer player, PlayerListener listener) {
        setInfoListener(player, listener);
    }

    public static void attachMediaPlayerCallback(MediaPlayer player, MediaPlayerCallback callback) {
        setCompletionListener(player, callback);
    }
}
