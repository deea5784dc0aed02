/*
 * A Task that holds a JSONObject, a view and a key-event callback. When executed, it passes them
 * in that order to its ScriptHandler's dispatch. The values are fixed at construction, so running
 * the task again repeats the same dispatch.
 */
package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ShowTask2 extends Task {
    public final ScriptHandler handler;
    public final JSONObject json;
    public final View view;
    public final KeyEvent.Callback callback;

    public ShowTask2(ScriptHandler handler, JSONObject json, View view, KeyEvent.Callback callback) {
        this.handler = handler;
        this.json = json;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        View view = this.view;
        KeyEvent.Callback callback = this.callback;
        handler.dispatch(this.json, view, callback);
    }
}
