package ads.bridge;

import java.util.ArrayList;

// Hands an event to a script listener's function (JsListener) on another thread.
public final class JsListenerTask extends Task {
    public final JsListener listener;
    public final ArrayList args;

    public JsListenerTask(JsListener listener, ArrayList args) {
        this.listener = listener;
        this.args = args;
    }

    @Override
    public final void execute() {
        this.listener.call(this.args);
    }
}
