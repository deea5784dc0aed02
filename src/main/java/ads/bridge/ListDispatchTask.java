package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

// Hands a tracked event to the session handlers of the controller (AdSdkController.notifyListeners), on the main
// thread: each handler's SDK start forwards it to the scripts of the SDK's sessions.
public final class ListDispatchTask extends Task {
    public final ArrayList<ValueHolder> handlers;
    public final JSONObject payload;

    public ListDispatchTask(ArrayList<ValueHolder> handlers, JSONObject payload) {
        this.handlers = handlers;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        for (ValueHolder holder : this.handlers) {
            AdManager manager = holder.value.manager.adManager;
            if (manager != null) {
                manager.invoke(StringFog.decrypt("", ""), Collections.singletonList(this.payload));
            }
        }
    }
}
