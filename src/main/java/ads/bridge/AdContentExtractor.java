/*
 * Maps a call's argument list to the ad content of the InneractiveAdSpot held at index 0, returned
 * as the call's result.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class AdContentExtractor implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((InneractiveAdSpot) arrayList.get(0)).getAdContent();
    }
}
