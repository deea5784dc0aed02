/*
 * Handles activity start and stop by passing tasks to MainThreadRunner, and sends batches of
 * tracked events for its owning AdSdkController. dispatchQueuedEvents puts a batch in
 * PrioritizedEvent order. An event whose ad type has an AdUnitRule that applies to the owner's
 * appId goes to the owner's storage through a handler post. Every other event gets the session id
 * if it lacks a type field, and these events are then passed to AdSdkController.sendEvents. The
 * owner's sending flag is cleared under the owner's lock when the batch is empty or processing
 * throws.
 */
package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.PriorityQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLifecycleListener
        implements ActivityEvents {
    /**
     * Shared controller: its monitor guards the sending flag, and it supplies appId, storage and
     * the dispatcher's session state.
     */
    public final AdSdkController owner;

    public ActivityLifecycleListener(AdSdkController owner) {
        super();
        this.owner = owner;
    }

    /**
     * Puts the activity's runtime class name under one key. On JSONException it logs and returns
     * the object without that entry, so callers always get a non-null JSONObject.
     */
    public static JSONObject buildActivityInfo(ActivityLifecycleListener listener, Activity activity) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e) {
            Log2.error(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""));
        }

        return json;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        MainThreadRunner.execute(new ReportTask3(this, activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        MainThreadRunner.execute(new OwnerDisplayTask(this, activity));
    }

    public void dispatchQueuedEvents(ArrayList<TrackedEvent> events) {
        try {
            // With nothing to send, no sendEvents call follows, so the sending flag is cleared
            // here before returning.
            if (events.isEmpty()) {
                synchronized (this.owner) {
                    this.owner.sending = false;
                }
                return;
            }

            // Wrapping each event in PrioritizedEvent makes poll() follow that class's ordering,
            // not the order of the incoming list.
            PriorityQueue<PrioritizedEvent> queue = new PriorityQueue<>();
            int size = events.size();
            for (int i = 0; i < size; i++) {
                queue.add(new PrioritizedEvent(events.get(i)));
            }

            ArrayList<EventWrapper> remaining = new ArrayList<>();
            for (PrioritizedEvent eventEntry = queue.poll(); eventEntry != null; eventEntry = queue.poll()) {
                AdConfig3 config = ConfigHolder.getInstance();
                JSONObject eventData;
                // The event's data is read under the entry's own lock here and at each later read,
                // so the same object is used each time.
                synchronized (eventEntry) {
                    eventData = eventEntry.event.data;
                }
                String adType = eventData.optString(StringFog.decrypt("", ""));
                String appId = this.owner.appId;
                AdUnitRule rule;
                if (adType != null) {
                    rule = (AdUnitRule) config.getAdUnitRules().get(adType);
                } else {
                    rule = null;
                }
                // Events whose rule applies to this app id are stored, not sent: they are posted
                // as StoreEventTask and left out of remaining.
                if (rule != null && rule.appliesTo(appId)) {
                    EventStorage storage = this.owner.storage;
                    HandlerProvider.getHandler().post(new StoreEventTask(storage, eventEntry.event));
                } else {
                    JSONObject signalsJson;
                    synchronized (eventEntry) {
                        signalsJson = eventEntry.event.data;
                    }
                    // The null default means a missing key yields null; TextUtils.isEmpty treats
                    // null and "" alike, so the session id is added when that field is absent or
                    // empty.
                    String type = signalsJson.optString(StringFog.decrypt("", ""), null);
                    if (TextUtils.isEmpty(type)) {
                        SessionState session = this.owner.dispatcher.sessionState;
                        String sessionId;
                        synchronized (session) {
                            sessionId = session.sessionId;
                        }
                        try {
                            JSONObject targetJson;
                            synchronized (eventEntry) {
                                targetJson = eventEntry.event.data;
                            }
                            // A failed put is ignored and the event is still sent without the
                            // session id.
                            targetJson.put(StringFog.decrypt("", ""), sessionId);
                        } catch (JSONException ignored) {
                        }
                    }
                    // PrioritizedEvent entries go into an EventWrapper list, so the list keeps the
                    // priority order the queue produced.
                    remaining.add(eventEntry);
                }
            }
            if (!remaining.isEmpty()) {
                // The send is tagged with CallContext kind 6. When every event was stored, no send
                // happens and the sending flag is left unchanged here.
                AdSdkController.sendEvents(this.owner, remaining, new CallContext(this, 6));
            }
        } catch (Exception e) {
            // Any exception during sorting or routing clears the flag; StoreEventTask posts made
            // before the failure stay posted.
            synchronized (this.owner) {
                this.owner.sending = false;
            }
        }
    }

    // The next batch of stored events (TaskHolder): to send (dispatch), or none (deliver, with an empty list)
    public final void dispatch(ArrayList<TrackedEvent> events) {
        dispatchQueuedEvents(events);
    }

    public final void deliver(ArrayList<TrackedEvent> events) {
        dispatchQueuedEvents(events);
    }
}
