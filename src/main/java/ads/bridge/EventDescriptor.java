package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventDescriptor implements EventStorage {
   public final String label;
   public final String url;
   public final ValueStore source;

   public static String describe(final EventDescriptor descriptor) {
      return BridgeHandler.appendAndBuild("", "",
            new StringBuilder().append(StringFog.decrypt("", "")).append(descriptor.url));
   }

   public EventDescriptor(final ValueStore source, final String url, final String label) {
      this.label = label;
      this.url = url;
      this.source = source;
   }

   static {
      StringFog.decrypt("", "");
   }

    // The controller's events not yet sent: each event under url + its id, the ids in order under label
    @Override
    public final synchronized void store(TrackedEvent event) {
        try {
            this.source.writeValue(this.url + event.id, event.payload.toString());
            JSONArray ids = readIds();
            ids.put(event.id);
            this.source.writeValue(this.label, ids.toString());
        } catch (Throwable e) {
            Log2.logError(EventStorage.TAG, String.valueOf(e.getMessage()), e, false);
        }
    }

    // Up to limit stored events, oldest first; ids whose event is gone (sent: DeferredSender) are dropped
    @Override
    public final synchronized ArrayList<TrackedEvent> read(int limit) {
        ArrayList<TrackedEvent> events = new ArrayList<>();
        JSONArray ids = readIds();
        JSONArray kept = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            String id = ids.optString(i);
            String stored = this.source.readValue(this.url + id);
            if (stored == null || stored.isEmpty()) {
                continue;
            }
            kept.put(id);
            if (events.size() < limit) {
                try {
                    events.add(new TrackedEvent(id, new JSONObject(stored)));
                } catch (JSONException ignored) {
                    // an entry that does not parse is not sent
                }
            }
        }
        this.source.writeValue(this.label, kept.toString());
        return events;
    }

    public final JSONArray readIds() {
        String stored = this.source.readValue(this.label);
        if (stored != null && !stored.isEmpty()) {
            try {
                return new JSONArray(stored);
            } catch (JSONException ignored) {
                // a list that does not parse starts again empty
            }
        }
        return new JSONArray();
    }
}
