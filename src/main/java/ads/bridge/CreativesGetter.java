/*
 * An extractor that returns the creatives of the VAST Wrapper in argument 0, cast directly.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class CreativesGetter implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((Wrapper) arrayList.get(0)).getCreatives();
    }
}
