/*
 * Adapter with nothing to resolve: class lookup always yields null and the method map is empty,
 * and isN3Bridge reports true.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class NullAdapter extends AdapterBase {
    public NullAdapter(String name) {
        super(name);
    }

    @Override // ads.bridge.AdapterBase
    public final Class findClassByName(String className) {
        return null;
    }

    @Override // ads.bridge.AdapterBase
    public final HashMap createMethodMap() {
        // A new map is created on each call, so changes made by one caller do not carry over to
        // the next.
        return new HashMap();
    }

    @Override // ads.bridge.AdapterBase
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdapterBase
    public final boolean isN3Bridge() {
        return true;
    }
}
