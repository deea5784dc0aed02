/*
 * Exposes a fixed set of InMobi library functions to the script engine, in the same shape as the
 * other SdkBridge subclasses. It reports the running library's version as its name, resolves
 * classes among six library classes, and maps each key to a new function object.
 */
package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.inmobi.media.ads.network.common.model.Ad;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.inmobi.media.ads.network.common.model.ContextData;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// The bridge to the InMobi SDK that InMobiNetworkAdapter hands out: named by the SDK's version, it finds the SDK's
// ad-unit and ad-response classes and offers the script the functions that read them.
public final class InMobiBridge extends SdkBridge {
    /**
     * Keys for the nine functions in createMethodMap, built by StringFog.decrypt when the class is
     * initialised.
     */
    public static final String AD_SETS_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String ADVERTISED_CONTENT_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_ID_EXTRACTOR4_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_FLAG_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_TYPE_MAPPER_KEY = StringFog.decrypt("", "");
    public static final String AD_CONTEXT_DATA_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_GETTER2_KEY = StringFog.decrypt("", "");
    public static final String GET_REWARDS_KEY = StringFog.decrypt("", "");
    public static final String IN_MOBI_WEB_VAST_CALL_KEY = StringFog.decrypt("", "");

    public InMobiBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Read from the InMobi library at call time, so the name follows the linked library.
        return InMobiSdk.getVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        // The six candidate classes are the SDK entry point, the ad unit, and the response, ad
        // set, ad and context-data models.
        return classNamed(className,
                InMobiSdk.class, AdUnit.class, AdResponse.class, AdSet.class, Ad.class, ContextData.class);
    }

    @Override
    public final HashMap createMethodMap() {
        // Built fresh on each call: nine entries when all keys differ, and a repeated key keeps
        // only the last function put.
        HashMap map = new HashMap();
        map.put(AD_SETS_EXTRACTOR_KEY, new AdSetsExtractor());
        map.put(ADVERTISED_CONTENT_GETTER_KEY, new AdvertisedContentGetter());
        map.put(PLACEMENT_ID_EXTRACTOR4_KEY, new PlacementIdExtractor4());
        map.put(REWARDED_FLAG_EXTRACTOR_KEY, new RewardedFlagExtractor());
        map.put(CREATIVE_TYPE_MAPPER_KEY, new CreativeTypeMapper());
        map.put(AD_CONTEXT_DATA_EXTRACTOR_KEY, new AdContextDataExtractor());
        map.put(CREATIVE_ID_GETTER2_KEY, new CreativeIdGetter2());
        map.put(GET_REWARDS_KEY, new GetRewards());
        map.put(IN_MOBI_WEB_VAST_CALL_KEY, new InMobiWebVastCall());
        return map;
    }
}
