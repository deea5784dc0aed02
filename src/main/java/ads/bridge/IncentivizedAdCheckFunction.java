/*
 * Reports as a Boolean whether the AppLovinAd at index 0 is of type INCENTIVIZED.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.ArrayList;

public final class IncentivizedAdCheckFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        AppLovinAd appLovinAd = (AppLovinAd) arrayList.get(0);
        // A null ad gives false rather than throwing. Any other type also gives false.
        if (appLovinAd == null || !appLovinAd.getType().equals(AppLovinAdType.INCENTIVIZED)) {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }
}
