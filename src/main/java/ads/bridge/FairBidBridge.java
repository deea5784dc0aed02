/*
 * Exposes the linked FairBid SDK to scripts through three hooks. computeName reports the SDK's
 * version. findClassByName resolves a class name against a fixed set of nine SDK classes.
 * createMethodMap builds the table of ten native functions, each under a key decoded at class
 * load.
 */
package ads.bridge;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// The bridge to the FairBid SDK that FairBidAdapter hands out: named by the SDK's version, it finds the SDK's
// configuration, placement, impression and rewarded classes and offers the script the functions that read them.
public final class FairBidBridge extends AdapterBase {
    /**
     * The ten keys are decoded once, when the class loads, and serve only as the names
     * createMethodMap files its functions under.
     */
    public static final String ADAPTER_CONFIG_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String DEMAND_SOURCE_CALL_KEY = StringFog.decrypt("", "");
    public static final String FAIR_BID_AD_TYPE_MAPPER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_SDK_VERSION_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_NAME_GETTER_KEY = StringFog.decrypt("", "");
    public static final String RENDERING_SDK_FETCHER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String VARIANT_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String FAIR_BID_APP_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String STORE_EXTRACTOR_KEY = StringFog.decrypt("", "");

    public FairBidBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The name comes from the version constant of whichever FairBid build is compiled in, not
        // from the name passed to the constructor.
        return FairBid.SDK_VERSION;
    }

    @Override
    public final Class findClassByName(String className) {
        // Only these nine SDK classes are handed to classNamed as candidates. A FairBid class left
        // out of this list can't be resolved through this bridge.
        return classNamed(className,
                FairBid.class, FairBid.AdsConfig.class, ImpressionData.class, Rewarded.class, RewardedListener.class,
                Constants.class, Constants.AdType.class, MediationConfig.class, Placement.class);
    }

    @Override
    public final HashMap createMethodMap() {
        // Each call builds a new map holding new function objects. If two keys decoded to the same
        // string, the later put would replace the earlier function.
        HashMap map = new HashMap();
        map.put(ADAPTER_CONFIG_EXTRACTOR_KEY, new AdapterConfigExtractor());
        map.put(DEMAND_SOURCE_CALL_KEY, new DemandSourceCall());
        map.put(FAIR_BID_AD_TYPE_MAPPER_KEY, new FairBidAdTypeMapper());
        map.put(IMPRESSION_SDK_VERSION_EXTRACTOR_KEY, new ImpressionSdkVersionExtractor());
        map.put(PLACEMENT_NAME_GETTER_KEY, new PlacementNameGetter());
        map.put(RENDERING_SDK_FETCHER_KEY, new RenderingSdkFetcher());
        map.put(REWARDED_LISTENER_SETTER_KEY, new RewardedListenerSetter());
        map.put(VARIANT_ID_GETTER_KEY, new VariantIdGetter());
        map.put(FAIR_BID_APP_ID_EXTRACTOR_KEY, new FairBidAppIdExtractor());
        map.put(STORE_EXTRACTOR_KEY, new StoreExtractor());
        return map;
    }
}
