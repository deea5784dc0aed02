/*
 * Returns the demand source of the ImpressionData held in the holder's first slot.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class DemandSourceCall implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList holder, CallContext context) {
        return ((ImpressionData) holder.get(0)).getDemandSource();
    }
}
