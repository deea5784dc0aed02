/*
 * Connects the Amazon bridge base to the DTB SDK through three overrides. computeName asks
 * AdRegistration for the version, findClassByName resolves a requested name among five DTB
 * request, response, size and fetch classes, and createMethodMap builds a map of eleven script
 * functions under the keys declared here. Every call of createMethodMap creates new function
 * objects, so maps from separate calls share no instances.
 */
package ads.bridge;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// The bridge to Amazon's DTB (Publisher Services) SDK that DtbAdRequestInfo hands out: named by the SDK's version,
// it finds the SDK's request, response, size and fetch classes and offers the script the functions that read them.
public final class NamedAdapter extends AmazonBridge {
    /**
     * These keys are the names the script uses to reach each function. A HashMap keeps one entry
     * per key, so two keys that decode to the same text would leave only the later put.
     */
    public static final String AMAZON_FETCH_FACTORY_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String AMAZON_INTERSTITIAL_CHECK_KEY = StringFog.decrypt("", "");
    public static final String BID_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String DEFAULT_VIDEO_PARAMS_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String DTB_ADS_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String DTB_CRID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_URL_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PRICE_POINTS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PUB_SETTINGS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String RENDERING_BUNDLE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String SLOT_UUID_GETTER_KEY = StringFog.decrypt("", "");

    public NamedAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The version comes from a call into the SDK on every use rather than from a stored value.
        return AdRegistration.getVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        // The DTB classes are passed as class literals, so they must be present at run time for
        // this call to complete. Matching the name against them is left to classNamed.
        return classNamed(className,
                DTBAdRequest.class, DTBAdResponse.class, DTBAdSize.class, DTBFetchFactory.class, DTBFetchManager.class);
    }

    @Override
    public final HashMap createMethodMap() {
        // The map is raw, so callers read each value back as whatever function type they expect.
        // Adding a function means declaring a key above and adding one more put here.
        HashMap map = new HashMap();
        map.put(AMAZON_FETCH_FACTORY_PROVIDER_KEY, new AmazonFetchFactoryProvider());
        map.put(AMAZON_INTERSTITIAL_CHECK_KEY, new AmazonInterstitialCheck());
        map.put(BID_ID_GETTER_KEY, new BidIdGetter());
        map.put(DEFAULT_VIDEO_PARAMS_EXTRACTOR_KEY, new DefaultVideoParamsExtractor());
        map.put(DTB_ADS_FUNCTION_KEY, new DtbAdsFunction());
        map.put(DTB_CRID_GETTER_KEY, new DtbCridGetter());
        map.put(IMPRESSION_URL_GETTER_KEY, new ImpressionUrlGetter());
        map.put(PRICE_POINTS_GETTER_KEY, new PricePointsGetter());
        map.put(PUB_SETTINGS_GETTER_KEY, new PubSettingsGetter());
        map.put(RENDERING_BUNDLE_GETTER_KEY, new RenderingBundleGetter());
        map.put(SLOT_UUID_GETTER_KEY, new SlotUuidGetter());
        return map;
    }
}
