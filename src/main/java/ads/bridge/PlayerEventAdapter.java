/*
 * Turns a player event into a script call. Each event builds an argument list of this adapter, the
 * player handle and the MediaPlayer, followed by the stored extra arguments. That list goes to the
 * stored JsFunction with the execution context, its root and the owning request.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlayerEventAdapter implements PlayerCallback {

    public final WebBridge bridge;
    public final JsFunction target;
    public final ExecutionContext config;
    public final ApiRequest owner;
    public final List extraArgs;

    public PlayerEventAdapter(WebBridge bridge, JsFunction target, ExecutionContext config, ApiRequest owner, List extraArgs) {
        super();
        this.bridge = bridge;
        this.target = target;
        this.config = config;
        this.owner = owner;
        this.extraArgs = extraArgs;
    }

    @Override
    public final void onEvent(PlayerHandle player, MediaPlayer media) {
        ArrayList args = WebBridge.buildArgs(this.bridge, this.extraArgs, new Object[]{ this, player, media });
        JsFunction fn = this.target;
        // getClass() acts as a null check, so a null target throws NullPointerException before
        // invoke.
        fn.getClass();
        fn.invoke(this.config, this.config.root, this.owner, args);
    }
}
