/*
 * Wraps a MediaPlayer completion listener so the bridge handler sees each completion first and the
 * original listener runs afterwards. Any Throwable from the handler is reported through
 * BridgeHandler.reportError and not rethrown, so the wrapped listener still receives the event.
 */
package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompletionListenerWrapper extends BaseListener implements MediaPlayer.OnCompletionListener {
    public static final String logTag = StringFog.decrypt("", "");
    public final MediaPlayerCallback handler;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, MediaPlayerCallback handler) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            this.handler.onPlayerEvent(this, mediaPlayer);
        } catch (Throwable error) {
            String message = StringFog.decrypt("", "");
            BridgeHandler.reportError(logTag, message, error, false);
        }
        // delegate comes from BaseListener via super(listener); it may be null when no original
        // listener was set, hence the check.
        MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener) this.delegate;
        if (listener != null) {
            listener.onCompletion(mediaPlayer);
        }
    }
}
