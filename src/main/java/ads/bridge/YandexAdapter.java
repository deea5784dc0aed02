/*
 * Exposes the Yandex Mobile Ads SDK through ReflectiveBridge: it reports the SDK's library version
 * as its name, supplies a table of named extractor and setter objects, and resolves string keys to
 * SDK classes. Every key is a static string produced by StringFog.decrypt in the static
 * initializer, so all are set once, at class load, before any method runs. createMethodMap builds
 * a fresh thirteen-entry HashMap on each call, while findClassByName maps twenty-two key names
 * onto twenty classes and returns null for any other name.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;

public class YandexAdapter extends ReflectiveBridge {

    /**
     * The next thirteen keys name the entries that createMethodMap places in its table.
     */
    public static final String keyAdUnitIdExtractor;
    public static final String keyInterstitialInfoGetter;
    public static final String keyRewardedInfoSetter;
    public static final String keyInfoExtractor;
    public static final String keyRewardAmountExtractor;
    public static final String keyInterstitialAdSetter;
    public static final String keyRewardedInfoGetter;
    public static final String keyRewardedAdListenerSetter;
    public static final String keyNativeAdListenerSetter;
    public static final String keyMediaFileUrlExtractor;
    public static final String keyNavOptionsBuilder;
    public static final String keyVideoAdInfoFunction;
    public static final String keyBannerListenerSetter;
    /**
     * The remaining keys are the names findClassByName accepts; each has a case label in its first
     * switch equal to the key's hashCode.
     */
    public static final String keyAdActivity;
    /**
     * A second name that resolves to the same AdActivity class as keyAdActivity.
     */
    public static final String keyAdActivityAlt;
    public static final String keyAdInfo;
    public static final String keyAppOpenAdListener;
    public static final String keyAdRequest;
    public static final String keyAdType;
    public static final String keyImpressionData;
    public static final String keyMobileAds;
    public static final String keyVideoController;
    public static final String keyVideoEventListener;
    public static final String keyBannerAdListener;
    public static final String keyBannerAdView;
    /**
     * A second name that resolves to the same BannerAdView class as keyBannerAdView.
     */
    public static final String keyBannerAdViewAlt;
    public static final String keyInterstitialAd;
    public static final String keyInterstitialAdListener;
    public static final String keyReward;
    public static final String keyRewardedAd;
    public static final String keyRewardedAdListener;
    public static final String keyVideoAdPlaybackListener;
    public static final String keyMediaFile;
    public static final String keyVideoAd;
    public static final String keyRewardData;

    @Override
    public String computeName() {
        // The name is read from the linked SDK on each call rather than stored, so it follows
        // whichever library version is present at run time.
        return MobileAds.getLibraryVersion();
    }

    @Override
    public final HashMap createMethodMap() {
        // Each call returns a new map holding new handler objects, so changes a caller makes to it
        // affect no other caller; if two keys were equal, the later put would replace the earlier
        // entry.
        HashMap methodMap = new HashMap();
        methodMap.put(keyAdUnitIdExtractor, new AdUnitIdExtractor());
        methodMap.put(keyInterstitialInfoGetter, new InterstitialInfoGetter());
        methodMap.put(keyRewardedInfoSetter, new RewardedInfoSetter());
        methodMap.put(keyInfoExtractor, new InfoExtractor());
        methodMap.put(keyRewardAmountExtractor, new RewardAmountExtractor2());
        methodMap.put(keyInterstitialAdSetter, new InterstitialAdSetter());
        methodMap.put(keyRewardedInfoGetter, new RewardedInfoGetter());
        methodMap.put(keyRewardedAdListenerSetter, new RewardedAdListenerSetter());
        methodMap.put(keyNativeAdListenerSetter, new NativeAdListenerSetter());
        methodMap.put(keyMediaFileUrlExtractor, new MediaFileUrlExtractor());
        methodMap.put(keyNavOptionsBuilder, new NavOptionsBuilder());
        methodMap.put(keyVideoAdInfoFunction, new VideoAdInfoFunction());
        methodMap.put(keyBannerListenerSetter, new BannerListenerSetter());
        return methodMap;
    }

    @Override
    public Class findClassByName(String name) {
        // Lookup runs in two steps: the first switch turns the name's hashCode into an index, with
        // equals guarding against other strings that share the hash, and the second switch turns
        // that index into a class.
        int index;
        // A null name makes hashCode throw a NullPointerException, so callers must pass a non-null
        // name.
        switch (name.hashCode()) {
            // Each label must equal the hashCode of the key tested beneath it; if a key's text
            // changes, its label has to change too, or that name falls through to -1 and resolves
            // to null.
            case -1850459313:
                if (name.equals(keyReward)) {
                    index = 15;
                    break;
                }
                // The hash matched but the text did not, so this name is unknown, like any
                // unmatched hash.
                index = -1;
                break;
            case -1836618638:
                if (name.equals(keyAdActivity)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -1666698098:
                if (name.equals(keyMobileAds)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if (name.equals(keyVideoEventListener)) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -1338246468:
                if (name.equals(keyBannerAdViewAlt)) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1139615429:
                // Example: a name equal to keyAdActivityAlt gets index 1, which the second switch
                // sends to AdActivity.class just like index 0.
                if (name.equals(keyAdActivityAlt)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1115843213:
                if (name.equals(keyImpressionData)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -650052115:
                if (name.equals(keyVideoAdPlaybackListener)) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -610771047:
                if (name.equals(keyRewardData)) {
                    // RewardData takes the last index, 21, and is the only class here imported
                    // from outside the com.yandex.mobile.ads packages.
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case -609786639:
                if (name.equals(keyRewardedAd)) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -572702516:
                if (name.equals(keyAdRequest)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -564429827:
                if (name.equals(keyRewardedAdListener)) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -150968480:
                if (name.equals(keyMediaFile)) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 308060116:
                if (name.equals(keyBannerAdView)) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if (name.equals(keyInterstitialAd)) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 871099991:
                if (name.equals(keyVideoController)) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (name.equals(keyBannerAdListener)) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (name.equals(keyInterstitialAdListener)) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 1379198624:
                if (name.equals(keyAppOpenAdListener)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1955530641:
                if (name.equals(keyAdInfo)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1955869213:
                if (name.equals(keyAdType)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 2117435870:
                if (name.equals(keyVideoAd)) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            // Hashes with no label at all get the same -1 as collisions above.
            default:
                index = -1;
                break;
        }
        // Indices 0 to 21 map onto classes; two pairs of indices share a class, so 22 names give
        // 20 classes.
        switch (index) {
            case 0:
            // Indices 0 and 1 fall through to the same return.
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AppOpenAdEventListener.class;
            case 5:
                return AdType.class;
            case 6:
                return ImpressionData.class;
            case 7:
                return MobileAds.class;
            case 8:
            // Indices 8 and 9 both resolve to BannerAdView.
            case 9:
                return BannerAdView.class;
            case 10:
                return VideoController.class;
            case 11:
                return VideoEventListener.class;
            case 12:
                return BannerAdEventListener.class;
            case 13:
                return InterstitialAd.class;
            case 14:
                return InterstitialAdEventListener.class;
            // Reward is taken from the rewarded package, not from the reward model package used
            // for RewardData.
            case 15:
                return Reward.class;
            case 16:
                return RewardedAd.class;
            case 17:
                return RewardedAdEventListener.class;
            case 18:
                return VideoAdPlaybackListener.class;
            case 19:
                return MediaFile.class;
            case 20:
                return VideoAd.class;
            case 21:
                return RewardData.class;
            // Only -1 reaches here, so callers must expect null for unknown names.
            default:
                return null;
        }
    }

    static {
        // The static initializer runs once, at class load, so every key is fixed before any
        // instance or lookup uses it; the method-map keys are assigned first, then the
        // class-lookup keys.
        keyAdUnitIdExtractor = StringFog.decrypt("", "");
        keyInterstitialInfoGetter = StringFog.decrypt("", "");
        keyRewardedInfoSetter = StringFog.decrypt("", "");
        keyInfoExtractor = StringFog.decrypt("", "");
        keyRewardAmountExtractor = StringFog.decrypt("", "");
        keyInterstitialAdSetter = StringFog.decrypt("", "");
        keyRewardedInfoGetter = StringFog.decrypt("", "");
        keyRewardedAdListenerSetter = StringFog.decrypt("", "");
        keyNativeAdListenerSetter = StringFog.decrypt("", "");
        keyMediaFileUrlExtractor = StringFog.decrypt("", "");
        keyNavOptionsBuilder = StringFog.decrypt("", "");
        keyVideoAdInfoFunction = StringFog.decrypt("", "");
        keyBannerListenerSetter = StringFog.decrypt("", "");
        keyAdActivity = StringFog.decrypt("", "");
        keyAdActivityAlt = StringFog.decrypt("", "");
        keyAdInfo = StringFog.decrypt("", "");
        keyAppOpenAdListener = StringFog.decrypt("", "");
        keyAdRequest = StringFog.decrypt("", "");
        keyAdType = StringFog.decrypt("", "");
        keyImpressionData = StringFog.decrypt("", "");
        keyMobileAds = StringFog.decrypt("", "");
        keyVideoController = StringFog.decrypt("", "");
        keyVideoEventListener = StringFog.decrypt("", "");
        keyBannerAdListener = StringFog.decrypt("", "");
        keyBannerAdView = StringFog.decrypt("", "");
        keyBannerAdViewAlt = StringFog.decrypt("", "");
        keyInterstitialAd = StringFog.decrypt("", "");
        keyInterstitialAdListener = StringFog.decrypt("", "");
        keyReward = StringFog.decrypt("", "");
        keyRewardedAd = StringFog.decrypt("", "");
        keyRewardedAdListener = StringFog.decrypt("", "");
        keyVideoAdPlaybackListener = StringFog.decrypt("", "");
        keyMediaFile = StringFog.decrypt("", "");
        keyVideoAd = StringFog.decrypt("", "");
        keyRewardData = StringFog.decrypt("", "");
    }

    /**
     * The given name goes only to the ReflectiveBridge constructor; computeName reports the SDK
     * version instead.
     */
    public YandexAdapter(String name) {
        super(name);
    }
}
