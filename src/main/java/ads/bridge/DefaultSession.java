/*
 * Minimal AdapterBase that reports itself as an N3 bridge, has a fixed name and an empty method
 * map, and resolves no classes.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DefaultSession extends AdapterBase {

    @Override
    public boolean isN3Bridge() {
        return true;
    }

    @Override
    public String computeName() {
        return StringFog.decrypt("", "");
    }


    @Override
    public HashMap createMethodMap() {
        return new HashMap();
    }

    public DefaultSession(String name) {
        super(name);
    }

    @Override
    public Class findClassByName(String clazz) {
        // Returns null for every name, so class lookups through this session never succeed.
        return null;
    }
}
