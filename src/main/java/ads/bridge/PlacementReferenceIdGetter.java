package ads.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class PlacementReferenceIdGetter implements ResultMapper {

    @Override
    public final Object extract(ArrayList args, FunctionContext context) {
        return ((Placement)args.get(0)).getReferenceId();
    }
}
