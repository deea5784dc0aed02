/*
 * Holds one SDK instance's state: its context, a new event tracker and entry store, an
 * unmodifiable copy of the entry list, and a single-thread executor. A static table shared by
 * every instance maps four fixed status names to codes 1 or 2.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SdkHolder {
    public static final Map STATUS_CODES;
    public final Context context;
    public final EventTracker tracker;
    public final EntryStore store;
    public final List entries;
    public final ExecutorService executor;

    static {
        HashMap hashMap = new HashMap();
        String firstKey = StringFog.decrypt("", "");
        // The first and third names map to 1, the second and fourth to 2. If two names were equal,
        // the later put would win.
        Integer value = Integer.valueOf(1);
        hashMap.put(firstKey, value);
        String secondKey = StringFog.decrypt("", "");
        Integer value1 = Integer.valueOf(2);
        hashMap.put(secondKey, value1);
        hashMap.put(StringFog.decrypt("", ""), value);
        hashMap.put(StringFog.decrypt("", ""), value1);
        // Wrapped as unmodifiable so callers cannot change the shared table.
        STATUS_CODES = Collections.unmodifiableMap(hashMap);
    }

    public SdkHolder(Context context, List entries) {
        EventTracker eventTracker = new EventTracker();
        EntryStore entryStore = new EntryStore();
        this.context = context;
        this.tracker = eventTracker;
        this.store = entryStore;
        // Copied before wrapping, so later changes to the caller's list do not show here; a null
        // list throws.
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
        // Tasks given to this executor run one at a time, in submission order.
        this.executor = Executors.newSingleThreadExecutor();
    }
}
