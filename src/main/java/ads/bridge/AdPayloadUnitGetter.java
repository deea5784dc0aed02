/*
 * Returns the ad unit of the AdPayload passed as the first argument and ignores the call context.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdPayloadUnitGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((AdPayload) args.get(0)).adUnit();
    }
}
