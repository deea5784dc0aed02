package ads.bridge;

import android.media.MediaPlayer;

// Hands a player's prepared event to its handler (controller) off the main thread, as the other media wrappers do.
public class PlaybackController implements PreparedHandler {
    public final PreparedHandler controller;

    public PlaybackController(PreparedHandler controller) {
        this.controller = controller;
    }

    @Override
    public final void play(Track track, MediaPlayer player) {
        MainThreadRunner.runOffMainThread(new PlaybackTask(this, track, player));
    }
}
