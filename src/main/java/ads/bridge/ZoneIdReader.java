/*
 * Returns the zone id of the AppLovinAd at args index 0; ctx is unused.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class ZoneIdReader implements AdValueExtractor {


    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((AppLovinAd) args.get(0)).getZoneId();
    }

}
