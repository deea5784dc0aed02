/*
 * Callback from SeekCompleteListener on seek completion, receiving that listener and the player.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface SeekHandler {
    void handleSeek(
            SeekCompleteListener listener,
            MediaPlayer mediaPlayer);
}
