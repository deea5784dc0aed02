/*
 * AdProvider for the InMobi SDK: the target class is InMobiSdk, while the source name, key and
 * factory argument come from StringFog.decrypt.
 */
package ads.bridge;

import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InMobiNetworkAdapter extends AdProvider {

    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return InMobiSdk.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    /**
     * Each call builds a new InMobiBridge; none is cached.
     */
    @Override
    public final SdkBridge getFactory() {
        return new InMobiBridge(StringFog.decrypt("", ""));
    }
}
