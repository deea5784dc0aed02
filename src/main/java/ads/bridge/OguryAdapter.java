/*
 * Exposes the Ogury SDK to the bridge through three hooks. computeName reports the SDK version, or
 * null if that call fails. createMethodMap registers a VisibilityMethod and a
 * RewardedListenerSetter2 under two fixed names. findClassByName resolves a name to one of the
 * Ogury classes this adapter knows and returns null for any other name.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

/**
 * Ogury ad provider integration.
 */
public final class OguryAdapter extends AdapterBase {
    // Identifiers
    public static final String OGURY_NAME = StringFog.decrypt("", "");
    public static final String ADAPTER_NAME = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_ACTIVITY = StringFog.decrypt("",
            "");
    public static final String SDK_KEY = StringFog.decrypt("", "");
    public static final String ADS_CLASS_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_KEY = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        // Catching Throwable rather than Exception also turns linkage errors such as
        // NoClassDefFoundError into a null name.
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final HashMap createMethodMap() {
        HashMap map = new HashMap<>();
        VisibilityMethod visibilityMethod = new VisibilityMethod();
        map.put(OGURY_NAME, visibilityMethod);
        RewardedListenerSetter2 configMethod = new RewardedListenerSetter2();
        map.put(ADAPTER_NAME, configMethod);
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // The switch narrows by hashCode, and each case confirms with equals because different
        // strings can share a hash; a name that matches no case, or whose text differs from the
        // constant, gives null.
        switch (className.hashCode()) {
            case 1866202823:
                if (className.equals(INTERSTITIAL_ACTIVITY)) {
                    return InterstitialActivity.class;
                }
                return null;
            case 1789379091:
                if (className.equals(INTERSTITIAL_AD_KEY)) {
                    return OguryInterstitialAd.class;
                }
                return null;
            case -1704786309:
                // Resolves to the same InterstitialActivity class as INTERSTITIAL_ACTIVITY, so two
                // names lead to one class.
                if (className.equals(SDK_KEY)) {
                    return InterstitialActivity.class;
                }
                return null;
            case 1169123445:
                if (className.equals(REWARDED_AD_KEY)) {
                    return OguryRewardedAd.class;
                }
                return null;
            case -734879533:
                if (className.equals(REWARD_KEY)) {
                    return OguryReward.class;
                }
                return null;
            case 76142724:
                if (className.equals(ADS_CLASS_KEY)) {
                    return Ogury.class;
                }
                return null;
            case 82913255:
                if (className.equals(INTERSTITIAL_LISTENER_KEY)) {
                    return OguryInterstitialAdListener.class;
                }
                return null;
            case 186993737:
                if (className.equals(REWARDED_LISTENER_KEY)) {
                    return OguryRewardedAdListener.class;
                }
                return null;
            default:
                return null;
        }
    }

    public OguryAdapter(String adapterName) {
        super(adapterName);
    }
}
