/*
 * Serves the script engine what it needs from the Smaato SDK through three overrides of
 * AdapterBase: the SDK's version as the name, a lookup that resolves a class name against eighteen
 * SDK classes referenced directly, and a newly built map from string keys to the function objects
 * the script calls. The public key constants are the only link between a script-side name and its
 * function, so a caller and the map must use the same field. The class declares no instance fields
 * of its own.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.ng.models.Ad;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.HashMap;

// The bridge to the Smaato SDK that SmaatoAdapter hands out: named by the SDK's version, it finds the SDK's ad,
// presenter, response and VAST classes and offers the script the functions that read them.
public final class SmaatoAdapterImpl extends AdapterBase {
    /**
     * Keys are computed by StringFog.decrypt when the class initializes, so they are not
     * compile-time constants and cannot serve as switch labels; they must all differ, since
     * HashMap.put with an existing key replaces the earlier function and leaves one function
     * unreachable.
     */
    public static final String AD_RESPONSE_BODY_GETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_VAST_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CLICK_THROUGH_READER_KEY = StringFog.decrypt("", "");
    public static final String CLICK_TRACKINGS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CLICK_URL_GETTER_KEY = StringFog.decrypt("", "");
    public static final String COMPANION_CLICK_THROUGH_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String COMPANION_RESOURCE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String COMPANION_SCENARIO_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CONTENT_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_CALL_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_EXTRACTOR2_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_GETTER3_KEY = StringFog.decrypt("", "");
    public static final String CUSTOM_CTA_CHECKER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_EVENT_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String SESSION_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String SET_PRESENTER_LISTENER_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String SMAATO_CREATIVE_ID_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String SMAATO_IMAGE_URL_FETCHER_KEY = StringFog.decrypt("", "");
    public static final String SMAATO_RICH_MEDIA_FETCHER_KEY = StringFog.decrypt("", "");
    public static final String URI_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VAST_BEACON_URI_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VAST_CREATIVE_AD_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VAST_MEDIA_FILE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String VAST_OBJECT_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String VAST_SCENARIO_READER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_CLICKS_FUNCTION_KEY = StringFog.decrypt("", "");
    /**
     * A second alphabetical run of keys starts here; declaration order has no effect, and every
     * key in either run has a matching put in createMethodMap.
     */
    public static final String AD_EXPERIENCE_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String AD_SKIP_OFFSET_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String BRAND_AD_CHECKER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_ID_CALL_KEY = StringFog.decrypt("", "");
    public static final String CONTENT_INFO_ICON_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CUSTOM_END_CARD_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String END_CARD_ENABLED_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String END_CARD_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String GET_AD_LINK_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_ID_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_CLOSE_DELAY_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String SKIP_OFFSET_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String SMAATO_ASSET_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String SMAATO_SKIP_OFFSET_READER_KEY = StringFog.decrypt("", "");
    public static final String SMAATTO_END_CARD_CHECKER_KEY = StringFog.decrypt("", "");

    /**
     * Hands the given name unchanged to AdapterBase; nothing here stores or checks it.
     */
    public SmaatoAdapterImpl(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Reads the version from SmaatoSdk on every call, so the name follows the SDK actually
        // present at run time; if SmaatoSdk cannot be loaded, the call throws
        // NoClassDefFoundError.
        return SmaatoSdk.getVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        // The varargs array is built before classNamed runs, so all eighteen class literals are
        // resolved on each call, whatever name is asked for; one class missing from the installed
        // SDK makes the whole lookup throw, not just that entry.
        return classNamed(className,
                BannerView.class, SmaatoSdk.class, AdPresenter.class, InterstitialAdPresenter.class,
                ApiAdResponse.class, AdResponse.class, InterstitialAdBase.class, Ad.class, EventListener.class,
                RewardedAdEventListenerNotifications.class, RichMediaAdObject.class,
                InterstitialVideoAdPresenter.class, VastBeacon.class, VastCompanionScenario.class,
                VastMediaFileScenario.class, VastScenario.class, VastScenarioCreativeData.class, VideoClicks.class);
    }

    @Override
    public final HashMap createMethodMap() {
        // A new map and new function objects on each call, so a caller may change the result
        // without affecting a later call, and no function instance is shared between two maps.
        HashMap map = new HashMap();
        // Puts follow the order the keys are declared in, but HashMap keeps no order, so a lookup
        // by key is the only dependable way to reach a function.
        map.put(AD_RESPONSE_BODY_GETTER_KEY, new AdResponseBodyGetter());
        map.put(AD_VAST_GETTER_KEY, new AdVastGetter());
        map.put(CLICK_THROUGH_READER_KEY, new ClickThroughReader());
        map.put(CLICK_TRACKINGS_GETTER_KEY, new ClickTrackingsGetter());
        map.put(CLICK_URL_GETTER_KEY, new ClickUrlGetter());
        map.put(COMPANION_CLICK_THROUGH_EXTRACTOR_KEY, new CompanionClickThroughExtractor());
        map.put(COMPANION_RESOURCE_GETTER_KEY, new CompanionResourceGetter());
        map.put(COMPANION_SCENARIO_GETTER_KEY, new CompanionScenarioGetter());
        map.put(CONTENT_GETTER_KEY, new ContentGetter());
        map.put(CREATIVE_ID_CALL_KEY, new CreativeIdCall());
        map.put(CREATIVE_ID_EXTRACTOR_KEY, new CreativeIdExtractor());
        map.put(CREATIVE_ID_EXTRACTOR2_KEY, new CreativeIdExtractor2());
        map.put(CREATIVE_ID_GETTER_KEY, new CreativeIdGetter());
        map.put(CREATIVE_ID_GETTER3_KEY, new CreativeIdGetter3());
        map.put(CUSTOM_CTA_CHECKER_KEY, new CustomCtaChecker());
        map.put(REWARDED_EVENT_LISTENER_SETTER_KEY, new RewardedEventListenerSetter());
        map.put(SESSION_ID_EXTRACTOR_KEY, new SessionIdExtractor());
        map.put(SET_PRESENTER_LISTENER_FUNCTION_KEY, new SetPresenterListenerFunction());
        map.put(SMAATO_CREATIVE_ID_FUNCTION_KEY, new SmaatoCreativeIdFunction());
        map.put(SMAATO_IMAGE_URL_FETCHER_KEY, new SmaatoImageUrlFetcher());
        map.put(SMAATO_RICH_MEDIA_FETCHER_KEY, new SmaatoRichMediaFetcher());
        map.put(URI_EXTRACTOR_KEY, new UriExtractor());
        map.put(VAST_BEACON_URI_EXTRACTOR_KEY, new VastBeaconUriExtractor());
        map.put(VAST_CREATIVE_AD_ID_EXTRACTOR_KEY, new VastCreativeAdIdExtractor());
        map.put(VAST_MEDIA_FILE_GETTER_KEY, new VastMediaFileGetter());
        map.put(VAST_OBJECT_FUNCTION_KEY, new VastObjectFunction());
        map.put(VAST_SCENARIO_READER_KEY, new VastScenarioReader());
        map.put(VIDEO_CLICKS_FUNCTION_KEY, new VideoClicksFunction());
        // From here the second run of keys is mapped; adding a function means a new key constant
        // above and a put here with a key no other entry uses.
        map.put(AD_EXPERIENCE_FUNCTION_KEY, new AdExperienceFunction());
        map.put(AD_SKIP_OFFSET_EXTRACTOR_KEY, new AdSkipOffsetExtractor());
        map.put(BRAND_AD_CHECKER_KEY, new BrandAdChecker());
        map.put(CAMPAIGN_ID_CALL_KEY, new CampaignIdCall());
        map.put(CONTENT_INFO_ICON_EXTRACTOR_KEY, new ContentInfoIconExtractor());
        map.put(CUSTOM_END_CARD_EXTRACTOR_KEY, new CustomEndCardExtractor());
        map.put(END_CARD_ENABLED_FUNCTION_KEY, new EndCardEnabledFunction());
        map.put(END_CARD_EXTRACTOR_KEY, new EndCardExtractor());
        map.put(GET_AD_LINK_KEY, new GetAdLink());
        map.put(IMPRESSION_ID_FUNCTION_KEY, new ImpressionIdFunction());
        map.put(NATIVE_CLOSE_DELAY_EXTRACTOR_KEY, new NativeCloseDelayExtractor());
        map.put(SKIP_OFFSET_FUNCTION_KEY, new SkipOffsetFunction());
        map.put(SMAATO_ASSET_EXTRACTOR_KEY, new SmaatoAssetExtractor());
        map.put(SMAATO_SKIP_OFFSET_READER_KEY, new SmaatoSkipOffsetReader());
        map.put(SMAATTO_END_CARD_CHECKER_KEY, new SmaattoEndCardChecker());
        // One entry per distinct key: forty-three when all keys differ.
        return map;
    }
}
