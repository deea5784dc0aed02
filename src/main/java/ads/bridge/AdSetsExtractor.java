/*
 * Maps an argument list to the ad sets of the AdResponse in its first slot and returns them as the
 * result.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class AdSetsExtractor implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((AdResponse) arrayList.get(0)).getAdSets();
    }
}
