/*
 * Provides the script's bridge to the BidMachine SDK. Its name comes from the version string the
 * BidMachine SDK exposes. A class lookup by name is limited to the SDK classes listed here, from
 * the ad and request types to the rendering resources and protobuf messages. A map built on each
 * call hands the script seventeen native functions, one per hidden key, which read those objects
 * or set banner and interstitial listeners. AdapterBase drives the calls: the script asks for
 * classes by name and calls functions by their key.
 */
package ads.bridge;

import com.explorestack.protobuf.ByteString;
import com.ironsource.adqualitysdk.sdk.StringFog;
import io.bidmachine.Ad;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.BidMachine;
import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.rendering.model.HtmlResourceSource;
import io.bidmachine.rendering.model.Resource;
import io.bidmachine.rendering.model.UrlResourceSource;
import io.bidmachine.rendering.model.adelement.ImageAdElementParams;
import io.bidmachine.rendering.model.adelement.VideoAdElementParams;

import java.util.HashMap;

// The bridge to the BidMachine SDK that BidMachineNetworkAdapter hands out: named by the SDK's version, it finds the
// SDK's ad, request, banner, interstitial and rendering classes and the protobuf ad (explorestack) it carries, and
// offers the script the functions that read them and set the banner and interstitial listeners.
public final class BidMachineLoader extends AdapterBase {
    /**
     * Each key is a hidden string that the script uses to find the function put under it in
     * createMethodMap; changing a value here changes which name the script must call.
     */
    public static final String AD_TYPE_NAME_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_ID_EXTRACTOR3_KEY = StringFog.decrypt("", "");
    public static final String BANNER_LISTENER_SETTER3_KEY = StringFog.decrypt("", "");
    public static final String SET_INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String SELLER_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String GET_IMAGE_RESOURCE_KEY = StringFog.decrypt("", "");
    public static final String HTML_SOURCE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String RESOURCE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String RESOURCE_SOURCE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String URLS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String ADOMAIN_GETTER_KEY = StringFog.decrypt("", "");
    public static final String BYTE_STRING_TO_STRING_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String ADM_GETTER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String BID_MACHINE_CAMPAIGN_READER_KEY = StringFog.decrypt("", "");
    public static final String EXT_PROTO_LIST_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String EXT_PROTO_LIST_GETTER_KEY = StringFog.decrypt("", "");

    public BidMachineLoader(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The name is read from the BidMachine SDK's version constant, so it follows whichever SDK
        // version the app bundles.
        return BidMachine.VERSION;
    }

    @Override
    public final Class findClassByName(String className) {
        // Only these classes can be found by name; classNamed from AdapterBase matches the
        // requested name against them. The protobuf Ad is fully qualified because io.bidmachine.Ad
        // already takes the short name.
        return classNamed(className,
                BidMachine.class, Ad.class, AdRequestParameters.class, BannerView.class, BannerListener.class,
                InterstitialAd.class, InterstitialListener.class, RequestExtension.class, Resource.class,
                HtmlResourceSource.class, UrlResourceSource.class, ImageAdElementParams.class,
                VideoAdElementParams.class, ByteString.class, com.explorestack.protobuf.adcom.Ad.class);
    }

    @Override
    public final HashMap createMethodMap() {
        // Each call builds a new map with new function objects, so callers do not share instances.
        // If two keys ever decoded to the same string, HashMap would keep only the function put
        // later.
        HashMap map = new HashMap();
        map.put(AD_TYPE_NAME_GETTER_KEY, new AdTypeNameGetter());
        map.put(PLACEMENT_ID_EXTRACTOR3_KEY, new PlacementIdExtractor3());
        map.put(BANNER_LISTENER_SETTER3_KEY, new BannerListenerSetter3());
        map.put(SET_INTERSTITIAL_LISTENER_KEY, new SetInterstitialListener());
        map.put(SELLER_ID_GETTER_KEY, new SellerIdGetter());
        map.put(GET_IMAGE_RESOURCE_KEY, new GetImageResource());
        map.put(HTML_SOURCE_GETTER_KEY, new HtmlSourceGetter());
        map.put(RESOURCE_GETTER_KEY, new ResourceGetter());
        map.put(RESOURCE_SOURCE_GETTER_KEY, new ResourceSourceGetter());
        map.put(URLS_GETTER_KEY, new UrlsGetter());
        map.put(ADOMAIN_GETTER_KEY, new AdomainGetter());
        map.put(BYTE_STRING_TO_STRING_FUNCTION_KEY, new ByteStringToStringFunction());
        map.put(ADM_GETTER_KEY, new AdmGetter());
        map.put(BANNER_GETTER_KEY, new BannerGetter());
        map.put(BID_MACHINE_CAMPAIGN_READER_KEY, new BidMachineCampaignReader());
        map.put(EXT_PROTO_LIST_EXTRACTOR_KEY, new ExtProtoListExtractor());
        map.put(EXT_PROTO_LIST_GETTER_KEY, new ExtProtoListGetter());
        return map;
    }
}
