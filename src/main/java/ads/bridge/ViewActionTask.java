/*
 * Holds JSON params, a view and a KeyEvent.Callback so that ScriptHandler.handleViewEvent can be
 * called with them later, when the task is executed. The constructor only stores the values, and
 * execute passes them on unchanged.
 */
package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewActionTask extends Task {
    public final ScriptHandler scriptHandler;
    public final JSONObject params;
    public final View view;
    public final KeyEvent.Callback callback;

    public ViewActionTask(ScriptHandler scriptHandler, JSONObject params, View view, KeyEvent.Callback callback) {
        this.scriptHandler = scriptHandler;
        this.params = params;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        View view = this.view;
        KeyEvent.Callback callback = this.callback;
        this.scriptHandler.handleViewEvent(this.params, view, callback);
    }
}
