/*
 * Returns the content info icon URL of the Ad object passed as the first argument.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ContentInfoIconExtractor implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((com.smaato.sdk.ng.models.Ad) arrayList.get(0)).getContentInfoIconUrl();
    }
}
