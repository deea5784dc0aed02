/*
 * Returns the placement id of the AdResponse in argument 0; any other type there throws
 * ClassCastException.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class PlacementIdExtractor4 implements ResultMapper {
    @Override
    public final Object extract(ArrayList arrayList, CallContext context) {
        return ((AdResponse) arrayList.get(0)).getPlacementId();
    }
}
