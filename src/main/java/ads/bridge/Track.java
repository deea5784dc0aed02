package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The prepared listener the SDK puts on a media player in place of the player's own: it tells its handler that the
// player is prepared, then calls the listener it replaced.
public class Track extends BaseListener implements MediaPlayer.OnPreparedListener, PlayerHandle {
    public static final String TAG = StringFog.decrypt("", "");
    public final PreparedHandler handler;

    public Track(MediaPlayer.OnPreparedListener original, PreparedHandler handler) {
        super(original);
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        try {
            this.handler.play(this, player);
        } catch (Throwable error) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), error, false);
        }
        if (this.original != null) {
            ((MediaPlayer.OnPreparedListener) this.original).onPrepared(player);
        }
    }
}
