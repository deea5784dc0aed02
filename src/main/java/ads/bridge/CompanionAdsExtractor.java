/*
 * Returns the companion ads of the VAST Creative expected at index 0 of the list; the context is
 * ignored.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CompanionAdsExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((Creative) list.get(0)).getCompanionAds();
    }
}
