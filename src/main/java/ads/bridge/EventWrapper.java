package ads.bridge;

import org.json.JSONObject;

// An event of the controller on its way to the server (AdSdkController.sendEvents): the event and its JSON.
public class EventWrapper {
    public final TrackedEvent event;
    public final JSONObject json;

    public EventWrapper(TrackedEvent event) {
        this.event = event;
        this.json = event.payload;
    }
}
