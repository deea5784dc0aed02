/*
 * Describes one named source: it ties a name string and a key string to the BidMachine class, and
 * each getFactory call builds a new BidMachineLoader from a third fixed string.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineNetworkAdapter extends NamedSource {

    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return BidMachine.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ReflectiveBridge getFactory() {
        return new BidMachineLoader(StringFog.decrypt("", ""));
    }
}
