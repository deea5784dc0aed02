/*
 * The provider for TTAdSdk: the target class is TTAdSdk.class, the source name is a
 * StringFog.decrypt result, and the int goes to ProviderBase.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TTAdapter extends ProviderBase {
    @Override // ads.bridge.AdapterBase
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdapterBase
    public final Class getTargetClass() {
        return TTAdSdk.class;
    }

    public TTAdapter(int i) {
        super(i);
    }
}
