package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Reports a step of the SDK's init as an event of the controller: the start of its networks (InitStarter: the groups
// with providers in the app, whether there are several, whether the device is in the restricted region), or its
// success with the time it took (SdkInitCallback).
public final class InitReportTask extends Task {
    public final AdSdkController controller;
    public final String eventName;
    public final JSONObject payload;

    public InitReportTask(AdManager manager, Map partners, boolean multipleNetworks, Context context,
                          boolean restrictedRegion) {
        this.controller = manager.controller;
        this.eventName = StringFog.decrypt("", "");
        this.payload = new JSONObject();
        try {
            JSONArray groups = new JSONArray();
            Iterator it = partners.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry group = (Map.Entry) it.next();
                List providers = (List) group.getValue();
                if (providers != null && !providers.isEmpty()) {
                    groups.put(group.getKey());
                }
            }
            this.payload.put(StringFog.decrypt("", ""), groups);
            this.payload.put(StringFog.decrypt("", ""), multipleNetworks);
            this.payload.put(StringFog.decrypt("", ""), restrictedRegion);
        } catch (JSONException e) {
            Log2.logError(InitManager.TAG, String.valueOf(e.getMessage()), e, false);
        }
    }

    public InitReportTask(InitTracker tracker, String eventName, JSONObject payload) {
        this.controller = tracker.manager.controller;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        if (this.controller != null) {
            this.controller.trackEvent(this.eventName, this.payload, null, null);
        }
    }
}
