package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerCallback {
    // Dispatches a media player event
    void onPlayerEvent(CompletionListenerWrapper wrapper, MediaPlayer player);
}
