/*
 * Describes one network source. It gives a name and key, the FairBid class as its target, and a
 * new FairBidBridge built on each getFactory call.
 */
package ads.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FairBidAdapter extends NamedSource {
    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return FairBid.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ReflectiveBridge getFactory() {
        return new FairBidBridge(StringFog.decrypt("", ""));
    }
}
