package ads.bridge;

import android.media.MediaPlayer;

// A player's prepared handler (PreparedHandler) as the web bridge takes it from a script: onEvent is its event.
public interface PlayerCallback extends PreparedHandler {
    void onEvent(PlayerHandle player, MediaPlayer media);

    @Override
    default void play(Track track, MediaPlayer player) {
        onEvent(track, player);
    }
}
