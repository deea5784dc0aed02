/*
 * AdProvider for the HyBid SDK: the target class is HyBid, while the source name, key and factory
 * argument come from StringFog.decrypt.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidNetworkAdapter extends AdProvider {

    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return HyBid.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    /**
     * Each call builds a new HyBidBridge; none is cached.
     */
    @Override
    public final SdkBridge getFactory() {
        return new HyBidBridge(StringFog.decrypt("", ""));
    }
}
