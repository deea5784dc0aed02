/*
 * Forwards a media player error to a script callback. WebBridge.buildArgs combines the stored
 * arguments with this handler, the listener, the player and both error codes. The callback's
 * result then decides the boolean returned to the player.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlayerErrorHandler implements PlayerListener {
    public final WebBridge owner;
    public final JsFunction callback;
    public final ExecutionContext config;
    public final ApiRequest host;
    public final List<Object> args;

    public PlayerErrorHandler(final WebBridge owner, final JsFunction callback, final ExecutionContext config, final ApiRequest host, final List<Object> args) {
        this.owner = owner;
        this.callback = callback;
        this.config = config;
        this.host = host;
        this.args = args;
    }

    @Override
    public final boolean onError(final MediaInfoListener mediaInfoListener, final MediaPlayer mediaPlayer, final int n, final int n2) {
        final ArrayList list = WebBridge.buildArgs(this.owner, this.args, new Object[]{this, mediaInfoListener, mediaPlayer, n, n2});
        // The callback runs with the stored context's root and request, and only whether its
        // result is true reaches the caller.
        return this.callback.invoke(this.config, this.config.root, this.host, list).isTrue();
    }

}
