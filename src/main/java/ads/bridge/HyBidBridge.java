/*
 * Exposes a fixed set of HyBid library functions to the script engine by overriding three
 * SdkBridge methods. computeName reports the running library's version. findClassByName resolves a
 * requested class among the library's ad, video and VAST model classes. createMethodMap binds each
 * key constant to a new function object. Adding a function therefore takes both a key constant and
 * a map entry.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;
import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.Creative;
import net.pubnative.lite.sdk.vpaid.models.vast.InLine;
import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import java.util.HashMap;

// The bridge to the HyBid (PubNative) SDK that HyBidNetworkAdapter hands out: named by the SDK's version, it finds
// the SDK's ad, ad-data and VAST classes and offers the script the functions that read them.
public final class HyBidBridge extends SdkBridge {
    /**
     * Lookup keys for the functions in createMethodMap, built by StringFog.decrypt when the class
     * is initialised. The functions are found by these keys, not by their class names.
     */
    public static final String AD_HTML_GETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_JS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_META_GETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CLICK_THROUGH_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String COMPANION_ADS_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String COMPANION_CLICK_THROUGH_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CREATIVES_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CREATIVES_GETTER_KEY = StringFog.decrypt("", "");
    public static final String END_CARD_CLICKS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String END_CARD_REDIRECT_URL_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String END_CARD_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String HY_BID_APP_TOKEN_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String PUBNATIVE_VIDEO_URLS_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String STRING_FIELD_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String VAST_AD_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String VAST_AD_TAG_URI_GETTER_KEY = StringFog.decrypt("", "");
    public static final String VAST_CREATIVES_GETTER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_AD_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_AD_LISTENER_WRAP_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_CLICK_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_REDIRECT_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String ASSET_URL_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String PUBNATIVE_CREATIVE_ID_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String ZONE_ID_CALL_KEY = StringFog.decrypt("", "");

    public HyBidBridge(String name) {
        // The name is passed unchanged to SdkBridge.
        super(name);
    }

    @Override
    public final String computeName() {
        // The version is read from the HyBid library at call time, so it follows the library
        // linked into the app, not this bridge.
        return HyBid.getHyBidVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        // Hands the requested name to classNamed together with the twelve library classes it may
        // resolve to.
        return classNamed(className,
                HyBid.class, Ad.class, AdData.class, VideoAd.class, VideoAdListener.class, AdParams.class,
                Companion.class, Creative.class, InLine.class, VastAdSource.class, VideoClicks.class, Wrapper.class);
    }

    @Override
    public final HashMap createMethodMap() {
        // A new map with new function objects is built on each call, so no function instance is
        // shared between maps. If two keys were equal, the later put would replace the earlier
        // entry.
        HashMap map = new HashMap();
        map.put(AD_HTML_GETTER_KEY, new AdHtmlGetter());
        map.put(AD_JS_GETTER_KEY, new AdJsGetter());
        map.put(AD_META_GETTER_KEY, new AdMetaGetter());
        map.put(AD_URL_EXTRACTOR_KEY, new AdUrlExtractor());
        map.put(CLICK_THROUGH_EXTRACTOR_KEY, new ClickThroughExtractor());
        map.put(COMPANION_ADS_EXTRACTOR_KEY, new CompanionAdsExtractor());
        map.put(COMPANION_CLICK_THROUGH_GETTER_KEY, new CompanionClickThroughGetter());
        map.put(CREATIVES_EXTRACTOR_KEY, new CreativesExtractor());
        map.put(CREATIVES_GETTER_KEY, new CreativesGetter());
        map.put(END_CARD_CLICKS_GETTER_KEY, new EndCardClicksGetter());
        map.put(END_CARD_REDIRECT_URL_FUNCTION_KEY, new EndCardRedirectUrlFunction());
        map.put(END_CARD_URL_EXTRACTOR_KEY, new EndCardUrlExtractor());
        map.put(HY_BID_APP_TOKEN_PROVIDER_KEY, new HyBidAppTokenProvider());
        map.put(PUBNATIVE_VIDEO_URLS_FUNCTION_KEY, new PubnativeVideoUrlsFunction());
        map.put(STRING_FIELD_FUNCTION_KEY, new StringFieldFunction());
        map.put(VAST_AD_ID_GETTER_KEY, new VastAdIdGetter());
        map.put(VAST_AD_TAG_URI_GETTER_KEY, new VastAdTagUriGetter());
        map.put(VAST_CREATIVES_GETTER_KEY, new VastCreativesGetter());
        map.put(VIDEO_AD_LISTENER_SETTER_KEY, new VideoAdListenerSetter());
        map.put(VIDEO_AD_LISTENER_WRAP_FUNCTION_KEY, new VideoAdListenerWrapFunction());
        map.put(VIDEO_CLICK_EXTRACTOR_KEY, new VideoClickExtractor());
        map.put(VIDEO_REDIRECT_URL_EXTRACTOR_KEY, new VideoRedirectUrlExtractor());
        map.put(ASSET_URL_FUNCTION_KEY, new AssetUrlFunction());
        map.put(PUBNATIVE_CREATIVE_ID_FUNCTION_KEY, new PubnativeCreativeIdFunction());
        map.put(ZONE_ID_CALL_KEY, new ZoneIdCall());
        // When all keys differ, the map holds 25 entries, one for each put above.
        return map;
    }
}
