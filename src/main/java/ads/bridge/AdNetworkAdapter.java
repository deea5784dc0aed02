/*
 * Adapts the Google Mobile Ads SDK to the bridge base class by answering what that class asks for.
 * The bridge's name is the ads SDK's reported version string. A class is looked up by name among a
 * fixed set of the ads SDK's classes. A table maps each function key to a function object. The two
 * final overrides route through the overridable getSdkVersion and findClass, so a subclass can
 * change the name or the class set without touching that wiring.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// The bridge to the Google Mobile Ads SDK (play-services-ads) that AdMobAdapter hands out: named by the SDK's version
// (getSdkVersion), it finds the SDK's ad view, native view, app-open, reward and callback classes (findClass) and
// offers the script the functions that read them, set their listeners and wrap their callbacks. The SDKs that report
// their version as a VersionInfo get MobileAdsVersionResolver, which reads it and finds that class too.
public class AdNetworkAdapter extends AdapterBase {
    /**
     * Each key names one entry of createMethodMap. The keys must differ from one another, because
     * a repeated key makes the later put replace the earlier function in the table.
     */
    public static final String AD_LISTENER_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String AD_LISTENER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_MOB_MEDIA_VIEW_FETCHER_KEY = StringFog.decrypt("", "");
    public static final String AD_SIZE_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String AD_UNIT_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String ADVERTISER_VIEW_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String APP_OPEN_LOAD_CALLBACK_WRAP_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String BODY_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CALL_TO_ACTION_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CALL_TO_ACTION_VIEW_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CALL_TO_ACTION_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String FULL_SCREEN_CALLBACK_WRAP_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String GET_ICON_VIEW_KEY = StringFog.decrypt("", "");
    public static final String GET_NATIVE_CONTENT_MEDIA_VIEW_KEY = StringFog.decrypt("", "");
    public static final String GET_STORE_VIEW_KEY = StringFog.decrypt("", "");
    public static final String ICON_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IMAGE_VIEW_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String MEDIA_VIEW_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_IMAGE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_BODY_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_MEDIA_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PRICE_VIEW_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String PUBLISHER_AD_UNIT_ID_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String REWARD_AMOUNT_EXTRACTOR3_KEY = StringFog.decrypt("", "");
    public static final String REWARD_TYPE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_AD_METADATA_CALL_KEY = StringFog.decrypt("", "");
    public static final String STAR_RATING_GETTER_KEY = StringFog.decrypt("", "");
    public static final String STAR_RATING_VIEW_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_CONTROLLER_FUNCTION_KEY = StringFog.decrypt("", "");

    /**
     * The name goes to the base class unchanged; the name this bridge reports comes separately
     * from computeName.
     */
    public AdNetworkAdapter(String name) {
        super(name);
    }

    /**
     * Asks the linked ads SDK itself through the static MobileAds.getVersionString, so the name
     * follows whichever version the app ships. It stays overridable so a subclass can read the
     * version another way.
     */
    public String getSdkVersion() {
        return MobileAds.getVersionString();
    }

    /**
     * Passes the requested name and the candidate classes to the base class's classNamed.
     * Evaluating these class literals loads each class, so this call needs every listed class in
     * the app's copy of the ads SDK; a subclass overriding it can supply another set. AdListener
     * here is the ads SDK's class, because the single-type import shadows ads.bridge.AdListener in
     * this file.
     */
    public Class findClass(String className) {
        return classNamed(className,
                MobileAds.class, AdView.class, AdSize.class, AdListener.class, VideoController.class,
                FullScreenContentCallback.class, AdManagerAdView.class, PublisherAdView.class, AppOpenAd.class,
                AppOpenAd.AppOpenAdLoadCallback.class, NativeAdView.class, NativeAppInstallAdView.class,
                NativeContentAdView.class, UnifiedNativeAdView.class, RewardItem.class, RewardedVideoAd.class);
    }

    /**
     * Final, so the name always comes from getSdkVersion; to change where the name comes from,
     * override that method instead.
     */
    @Override
    public final String computeName() {
        return getSdkVersion();
    }

    /**
     * Final for the same reason: every lookup goes through findClass, the method a subclass
     * overrides.
     */
    @Override
    public final Class findClassByName(String className) {
        return findClass(className);
    }

    /**
     * Builds a new table with a fresh function object per key on every call, 31 in all, one for
     * each key constant above. A function can be reached only through its key here, so adding one
     * means a new key constant and a new put.
     */
    @Override
    public final HashMap createMethodMap() {
        HashMap map = new HashMap();
        map.put(AD_LISTENER_EXTRACTOR_KEY, new AdListenerExtractor());
        map.put(AD_LISTENER_GETTER_KEY, new AdListenerGetter());
        map.put(AD_LISTENER_SETTER_KEY, new AdListenerSetter());
        map.put(AD_MOB_MEDIA_VIEW_FETCHER_KEY, new AdMobMediaViewFetcher());
        map.put(AD_SIZE_FUNCTION_KEY, new AdSizeFunction());
        map.put(AD_UNIT_ID_GETTER_KEY, new AdUnitIdGetter());
        map.put(AD_VIEW_LISTENER_SETTER_KEY, new AdViewListenerSetter());
        map.put(ADVERTISER_VIEW_EXTRACTOR_KEY, new AdvertiserViewExtractor());
        map.put(APP_OPEN_LOAD_CALLBACK_WRAP_FUNCTION_KEY, new AppOpenLoadCallbackWrapFunction());
        map.put(BODY_VIEW_GETTER_KEY, new BodyViewGetter());
        map.put(CALL_TO_ACTION_GETTER_KEY, new CallToActionGetter());
        map.put(CALL_TO_ACTION_VIEW_EXTRACTOR_KEY, new CallToActionViewExtractor());
        map.put(CALL_TO_ACTION_VIEW_GETTER_KEY, new CallToActionViewGetter());
        map.put(FULL_SCREEN_CALLBACK_WRAP_FUNCTION_KEY, new FullScreenCallbackWrapFunction());
        map.put(GET_ICON_VIEW_KEY, new GetIconView());
        map.put(GET_NATIVE_CONTENT_MEDIA_VIEW_KEY, new GetNativeContentMediaView());
        map.put(GET_STORE_VIEW_KEY, new GetStoreView());
        map.put(ICON_VIEW_GETTER_KEY, new IconViewGetter());
        map.put(IMAGE_VIEW_FUNCTION_KEY, new ImageViewFunction());
        map.put(MEDIA_VIEW_EXTRACTOR_KEY, new MediaViewExtractor());
        map.put(NATIVE_AD_IMAGE_EXTRACTOR_KEY, new NativeAdImageExtractor());
        map.put(NATIVE_BODY_VIEW_GETTER_KEY, new NativeBodyViewGetter());
        map.put(NATIVE_MEDIA_VIEW_GETTER_KEY, new NativeMediaViewGetter());
        map.put(PRICE_VIEW_EXTRACTOR_KEY, new PriceViewExtractor());
        map.put(PUBLISHER_AD_UNIT_ID_FUNCTION_KEY, new PublisherAdUnitIdFunction());
        map.put(REWARD_AMOUNT_EXTRACTOR3_KEY, new RewardAmountExtractor3());
        map.put(REWARD_TYPE_EXTRACTOR_KEY, new RewardTypeExtractor());
        map.put(REWARDED_AD_METADATA_CALL_KEY, new RewardedAdMetadataCall());
        map.put(STAR_RATING_GETTER_KEY, new StarRatingGetter());
        map.put(STAR_RATING_VIEW_FUNCTION_KEY, new StarRatingViewFunction());
        map.put(VIDEO_CONTROLLER_FUNCTION_KEY, new VideoControllerFunction());
        return map;
    }
}
