/*
 * Returns the name of the Tapjoy TJPlacement expected at index 0 of the list; the context is
 * unused.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementNameExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((TJPlacement) list.get(0)).getName();
    }
}
