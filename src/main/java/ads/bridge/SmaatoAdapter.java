/*
 * Provider description used by the provider chain: it supplies a key, a source name, a
 * SmaatoAdapterImpl factory and SmaatoSdk as its target class.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapter extends AdProvider {
    @Override // ads.bridge.AdProvider
    public final AdapterBase getFactory() {
        // Each call returns a new SmaatoAdapterImpl rather than a shared instance.
        return new SmaatoAdapterImpl(StringFog.decrypt("", ""));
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
        return SmaatoSdk.class;
    }
}
