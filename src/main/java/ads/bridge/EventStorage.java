package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// The controller's store of events not yet sent (EventDescriptor): events go in as they are built and come out, oldest
// first, to be sent.
public interface EventStorage {
    String TAG = StringFog.decrypt("", "");

    void store(TrackedEvent event);

    ArrayList<TrackedEvent> read(int limit);
}
