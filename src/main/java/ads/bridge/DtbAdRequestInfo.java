/*
 * Describes a provider entry tied to the DTBAdRequest class, whose name, key and adapter label all
 * come from StringFog.decrypt calls made each time.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdRequest;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DtbAdRequestInfo extends AdProvider {
    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return DTBAdRequest.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterBase getFactory() {
        // A fresh NamedAdapter is built on every call.
        return new NamedAdapter(StringFog.decrypt("", ""));
    }
}
