/*
 * Defers a ScriptHandler.handleView call: the constructor captures the JSON parameters, the view
 * and the key callback, and run passes them unchanged when the task executes.
 */
package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class CloseTask extends Task {
    public final ScriptHandler handler;
    public final KeyEvent.Callback listener;
    public final JSONObject params;
    public final View view;

    public CloseTask(ScriptHandler scriptHandler, JSONObject params, View view, KeyEvent.Callback callback) {
        this.handler = scriptHandler;
        this.params = params;
        this.view = view;
        this.listener = callback;
    }

    @Override
    public final void run() {
        this.handler.handleView(this.params, this.view, this.listener);
    }
}
