/*
 * Returns the rewards of the InMobi network ad model passed as the first argument.
 */
package ads.bridge;

import java.util.ArrayList;

public final class GetRewards implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList params, CallContext ctx) {
        return ((com.inmobi.media.ads.network.common.model.Ad) params.get(0)).getRewards();
    }
}
