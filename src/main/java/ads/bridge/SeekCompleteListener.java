/*
 * MediaPlayer seek listener that first lets a SeekHandler see the event and then calls the
 * original listener it wraps, if there is one. A Throwable from the handler is logged and does not
 * stop the original listener from being called.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SeekCompleteListener
        extends BaseListener
        implements MediaPlayer.OnSeekCompleteListener {

    public static final String TAG = StringFog.decrypt("", "");
    public final SeekHandler callback;

    public SeekCompleteListener(
            MediaPlayer.OnSeekCompleteListener original,
            SeekHandler callback) {
        super(original);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(final MediaPlayer mediaPlayer) {
        try {
            callback.handleSeek(this, mediaPlayer);
        } catch (Throwable t) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), t, false);
        }
        // The original is held by BaseListener and cast back here. When it is null, there is
        // nothing else to notify.
        Object original = this.original;
        if (original != null) {
            ((MediaPlayer.OnSeekCompleteListener) original).onSeekComplete(mediaPlayer);
        }
    }
}
