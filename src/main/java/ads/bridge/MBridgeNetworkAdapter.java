/*
 * Describes one network source targeting MBridgeSDK, supplying a name, the key that
 * AdCacheInitTask reads from the first source of each adapter list, and a new
 * MBridgeReflectiveBridge for each getFactory call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeNetworkAdapter extends NamedSource {
    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return MBridgeSDK.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ReflectiveBridge getFactory() {
        return new MBridgeReflectiveBridge(StringFog.decrypt("", ""));
    }
}
