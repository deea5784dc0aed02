/*
 * ResultMapper that returns the ad unit id of the AdManagerAdView passed as the first argument.
 */
package ads.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdUnitIdGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        // ErrorLogger.getArgument fetches index 0 as an AdManagerAdView, and the result is cast
        // before getAdUnitId is read.
        return ((AdManagerAdView) ErrorLogger.getArgument(list, 0, AdManagerAdView.class))
                .getAdUnitId();
    }
}
