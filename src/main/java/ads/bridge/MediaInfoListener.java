/*
 * Sends MediaPlayer info events first to a PlayerListener and then to the wrapped listener.
 * Because the handler's Throwable is caught, a failing handler never keeps the wrapped listener
 * from receiving the event.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * MediaPlayer.OnInfoListener sarmalayıcısı: olayı önce işleyiciye iletir, oluşan
 * hatayı yakalayıp günlüğe yazar, ardından sarılan dinleyiciye devreder.
 */
public final class MediaInfoListener
        extends BaseListener
        implements MediaPlayer.OnInfoListener {

    public static final String logTag =
            StringFog.decrypt("", "");

    /**
     * Notified before the wrapped listener on every info event.
     */
    public final PlayerListener handler;

    public MediaInfoListener(MediaPlayer.OnInfoListener inner,
                             PlayerListener callback) {
        super(inner);
        this.handler = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp,
                                int what,
                                int extra) {
        try {
            handler.onMediaInfo(this, mp, what, extra);
        } catch (Throwable t) {
            String msg = StringFog.decrypt(
                    "",
                    "");
            BridgeHandler.logError(logTag, msg, t, false);
        }

        // The listener field is set by the superclass constructor from inner and is cast back to
        // its listener type here.
        MediaPlayer.OnInfoListener vendor =
                (MediaPlayer.OnInfoListener) listener;
        if (vendor != null) {
            return vendor.onInfo(mp, what, extra);
        }
        // With no wrapped listener, false is returned, meaning the event was not handled.
        return false;
    }
}
