/*
 * Plays the track on the MediaPlayer through the PlaybackController's controller when run. The
 * player, track and media player are captured at construction, so the call can be posted and run
 * later.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class PlaybackTask extends Task {
  public final PlaybackController player;
  public final Track track;
  public final MediaPlayer mediaPlayer;

  @Override
  public final void run() {
    this.player.controller.play(this.track, this.mediaPlayer);
  }

  public PlaybackTask(PlaybackController player, Track track, MediaPlayer mediaPlayer) {
    this.player = player;
    this.track = track;
    this.mediaPlayer = mediaPlayer;
  }
}
