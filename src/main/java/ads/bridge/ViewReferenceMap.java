/*
 * WeakHashMap from View to WeakReference that starts as a copy of a given map. Each put is
 * reported through the owning ReflectiveBridge together with the stored CallContext. unwrap
 * returns the map itself.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewReferenceMap extends WeakHashMap implements CallbackHolder {

    public final CallContext callback;
    public final ReflectiveBridge owner;

    @Override
    public final Object unwrap() {
        return this;
    }

    public ViewReferenceMap(ReflectiveBridge instance, WeakHashMap sourceMap, CallContext intercept) {
        this.owner = instance;
        this.callback = intercept;
        // The fields are assigned before this copy because putAll may route through the overridden
        // put, which reads them.
        putAll(sourceMap);
    }

    // Reports every insertion to the bridge before storing it.
    @Override
    public final Object put(Object key, Object value) {
        // A non-View key or a non-WeakReference value throws ClassCastException here, before any
        // event is dispatched.
        View view = (View) key;
        WeakReference reference = (WeakReference) value;
        owner.dispatchEvent(this, callback, StringFog.decrypt("", ""), new Object[]{view, reference});
        return (WeakReference) super.put(view, reference);
    }
}
