/*
 * Returns the type reported by the AppLovinAd passed as the first argument.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinAdTypeGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((AppLovinAd) args.get(0)).getType();
    }
}
