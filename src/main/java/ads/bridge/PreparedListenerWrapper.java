package ads.bridge;

import android.media.MediaPlayer;

// The name ListenerReflectionUtils gives the prepared listener (Track) it puts on a player.
public final class PreparedListenerWrapper extends Track {
    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener original, PreparedHandler handler) {
        super(original, handler);
    }
}
