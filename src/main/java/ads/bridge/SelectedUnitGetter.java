/*
 * Returns the selected unit controller of the InneractiveAdSpot at index 0; an empty list or
 * another type there throws.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SelectedUnitGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((InneractiveAdSpot) list.get(0)).getSelectedUnitController();
    }
}
