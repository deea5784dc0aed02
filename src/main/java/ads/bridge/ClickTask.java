package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

// Carries a view's attach event (the one an event tee shows in place) to the tee's second handler on another thread.
public final class ClickTask extends Task {
    public final ScriptHandler handler;
    public final JSONObject json;
    public final View view;
    public final KeyEvent.Callback callback;

    public ClickTask(ScriptHandler handler, JSONObject json, View view, KeyEvent.Callback callback) {
        this.handler = handler;
        this.json = json;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.handler.onViewAttached(this.json, this.view, this.callback);
    }
}
