package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;

// The Yandex bridge's setter on an interstitial ad: sets its event listener (args: the ad, the listener), as
// RewardedAdListenerSetter does for a rewarded ad.
public final class InterstitialAdSetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ((InterstitialAd) args.get(0)).setAdEventListener((InterstitialAdEventListener) args.get(1));
        return null;
    }
}
