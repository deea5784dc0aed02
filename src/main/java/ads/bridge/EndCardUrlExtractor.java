/*
 * Returns the end card URL list held by the AdParams that is passed first in the call's argument
 * list.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardUrlExtractor implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((AdParams) arrayList.get(0)).getEndCardUrlList();
    }
}
