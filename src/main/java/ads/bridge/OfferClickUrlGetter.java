/*
 * Returns the clickThroughUrl field read directly from the OfferCacheEntity passed as the first
 * argument.
 */
package ads.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.ArrayList;

public final class OfferClickUrlGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((OfferCacheEntity) args.get(0)).clickThroughUrl;
    }
}
