/*
 * Posts the body once, in a task, to the endpoint held in the shared SDK config, then reports the
 * outcome to the source batch's callback, if it has one.
 */
package ads.bridge;

import org.json.JSONObject;

// Sends a batch of the SDK's events (SendEventTask) to the SDK's endpoint and tells the batch's callback how it went.
public final class EventDispatchTask extends Task {
    public final SendEventTask source;
    public final JSONObject body;

    public EventDispatchTask(SendEventTask source, JSONObject body) {
        this.source = source;
        this.body = body;
    }

    @Override
    public final void execute() {
        TimedEventBuilder builder = this.source.eventBuilder;
        SdkConfig config = builder.config;
        String endpoint;
        // The endpoint is read while holding the config object's monitor, so it is not read
        // halfway through a change made by code that locks the same config.
        synchronized (config) {
            endpoint = config.endpoint;
        }
        HttpResult result = HttpSender.doPost(this.body, endpoint, config, builder.context, true);
        EventCallback callback = this.source.callback;
        // With no callback the post still goes out, and its result is simply dropped.
        if (callback == null) {
            return;
        }
        if (result != null && result.isSuccess()) {
            callback.onLoaded(result);
        } else {
            // When there was no answer at all, the failure message is null; otherwise it is the
            // code and message joined, such as "500 Internal Server Error".
            callback.onFailed(result, result != null ? result.code + " " + result.message : null);
        }
    }
}
