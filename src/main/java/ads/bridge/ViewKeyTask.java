/*
 * Carries one key-event request (JSON event data, a view, an AdHolder and a KeyEvent.Callback)
 * and, when run, passes it unchanged to ScriptHandler.handle.
 */
package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewKeyTask extends Task {

    public final ScriptHandler keyHandler;

    public final JSONObject eventData;

    public final View view;

    public final AdHolder listener;

    public final KeyEvent.Callback callback;


    public ViewKeyTask(ScriptHandler keyHandler, JSONObject eventData, View view,
                       AdHolder listener, KeyEvent.Callback callback) {
        super();
        this.keyHandler = keyHandler;
        this.eventData = eventData;
        this.view = view;
        this.listener = listener;
        this.callback = callback;
    }


    /**
     * All fields are final and set only in the constructor, so every run passes the same values;
     * running twice calls handle twice.
     */
    @Override
    public final void run() {
        final AdHolder listener = this.listener;
        final KeyEvent.Callback callback = this.callback;
        keyHandler.handle(eventData, view, listener, callback);
    }
}
