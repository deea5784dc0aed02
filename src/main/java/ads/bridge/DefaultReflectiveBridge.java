/*
 * Minimal ReflectiveBridge that resolves nothing. findClassByName always returns null,
 * createMethodMap returns a fresh empty map, and computeName returns a fixed decrypted string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DefaultReflectiveBridge extends ReflectiveBridge {
    public DefaultReflectiveBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class findClassByName(String name) {
        return null;
    }

    @Override
    public final HashMap createMethodMap() {
        return new HashMap();
    }
}
