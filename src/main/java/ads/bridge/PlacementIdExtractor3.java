/*
 * Returns the placement id of the BidMachine AdRequestParameters expected at index 0; the context
 * is unused.
 */
package ads.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class PlacementIdExtractor3 implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((AdRequestParameters) list.get(0)).getPlacementId();
    }
}
