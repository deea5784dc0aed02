/*
 * Returns the listener currently attached to the TJPlacement that is first in the argument list.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementListenerExtractor implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((TJPlacement) arrayList.get(0)).getListener();
    }
}
