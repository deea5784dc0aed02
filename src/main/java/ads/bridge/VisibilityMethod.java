package ads.bridge;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;

import java.util.ArrayList;

// The Ogury bridge's function beside RewardedListenerSetter2: sets the listener of an interstitial ad, as that one
// does for a rewarded ad (args: the ad, the listener).
public final class VisibilityMethod implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        ((OguryInterstitialAd) args.get(0)).setListener((OguryInterstitialAdListener) args.get(1));
        return null;
    }
}
