/*
 * Reports as a Boolean whether the AppLovinAd at index 0 has one of the banner-style sizes BANNER,
 * LEADER or MREC.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.ArrayList;

public final class BannerSizeCheckFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        boolean isBanner;
        AppLovinAd appLovinAd = (AppLovinAd) arrayList.get(0);
        // A null ad yields false instead of throwing. Sizes are compared by reference, so any
        // other size constant also yields false.
        if (appLovinAd == null || !(appLovinAd.getSize() == AppLovinAdSize.BANNER || appLovinAd.getSize() == AppLovinAdSize.LEADER || appLovinAd.getSize() == AppLovinAdSize.MREC)) {
            isBanner = false;
        } else {
            isBanner = true;
        }
        return Boolean.valueOf(isBanner);
    }
}
