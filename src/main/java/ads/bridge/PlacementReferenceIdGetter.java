/*
 * Maps the first argument, cast to Placement, to its reference id; any further arguments are
 * ignored.
 */
package ads.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class PlacementReferenceIdGetter implements ResultMapper {

    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((Placement)args.get(0)).getReferenceId();
    }
}
