/*
 * Describes one provider for the provider chain: it supplies a key and a source name, builds an
 * OguryAdapter as its factory, and names OguryReward as its target class.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryReward;

public final class OguryAdapter2 extends AdProvider {
    @Override // ads.bridge.AdProvider
    public final AdapterBase getFactory() {
        // Each call builds a new adapter instead of returning a shared one.
        return new OguryAdapter(StringFog.decrypt("", ""));
    }

    @Override // ads.bridge.AdProvider
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdProvider
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdProvider
    public final Class getTargetClass() {
        return OguryReward.class;
    }
}
