package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

// The Yandex bridge's interstitial info getter: the info of an interstitial ad (args: the ad).
public final class InterstitialInfoGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((InterstitialAd) args.get(0)).getInfo();
    }
}
