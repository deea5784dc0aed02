/*
 * HashMap, seeded from an existing map, that reports each put to the AmazonBridge as an event
 * before storing the entry.
 */
package ads.bridge;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ObservedParamMap extends HashMap implements CallbackHolder {
    public final AmazonBridge owner;
    public final CallContext handler;

    public ObservedParamMap(AmazonBridge bridge, HashMap delegate, CallContext ctx) {
        super(delegate);
        this.owner = bridge;
        this.handler = ctx;
    }

    @Override
    public Object getSelf() {
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        // Keys must be Strings and values DTBFetchManager objects; other types throw
        // ClassCastException before anything is dispatched or stored.
        String str = (String) key;
        DTBFetchManager dTBFetchManager = (DTBFetchManager) value;
        // The event fires first, so during dispatch the map still holds any old entry for this
        // key.
        owner.dispatchEvent(this,
                handler,
                StringFog.decrypt("", ""),
                new Object[]{str, dTBFetchManager});

        // Returns the replaced manager, or null for a new key.
        return (DTBFetchManager) super.put(str, dTBFetchManager);
    }
}
