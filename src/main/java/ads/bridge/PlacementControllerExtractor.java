/*
 * Returns the placement controller of the HyprMXController that is passed as the first argument to
 * the mapped call.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.ArrayList;

public final class PlacementControllerExtractor implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((HyprMXController) arrayList.get(0)).getPlacementController();
    }
}
