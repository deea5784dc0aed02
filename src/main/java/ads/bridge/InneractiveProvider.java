/*
 * Describes the Inneractive source to its caller: a name and key produced by StringFog.decrypt,
 * InneractiveAdManager as the class to check for, and a FyberAdapterRegistry as the bridge.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InneractiveProvider extends NamedSource {

    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return InneractiveAdManager.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ReflectiveBridge getFactory() {
        // A new registry is built on every call.
        return new FyberAdapterRegistry(StringFog.decrypt("", ""));
    }

}
