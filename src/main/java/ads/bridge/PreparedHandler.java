package ads.bridge;

import android.media.MediaPlayer;

// The handler a media player's prepared listener (Track) reports to: the player is ready to play.
public interface PreparedHandler {
    void play(Track track, MediaPlayer player);
}
