/*
 * AdProvider for the Tapjoy SDK: the target class is Tapjoy, while the source name, key and
 * factory argument come from StringFog.decrypt.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.Tapjoy;

public final class TapjoyNetworkAdapter extends AdProvider {

    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return Tapjoy.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    /**
     * Each call builds a new TapjoyBridge; none is cached.
     */
    @Override
    public final SdkBridge getFactory() {
        return new TapjoyBridge(StringFog.decrypt("", ""));
    }
}
