package ads.bridge;

import org.json.JSONObject;

// Adds fields to the events the SDK's event reporter sends (EventReporter.observers): the extras for a bucket and
// event, or null.
public interface EventObserver {
    JSONObject getExtras(String bucket, JSONObject event);
}
