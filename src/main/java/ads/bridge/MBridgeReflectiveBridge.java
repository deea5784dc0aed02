/*
 * Connects the adapter base to the MBridge SDK through three overrides. computeName reports the
 * SDK's version, findClassByName looks up a requested name among five SDK types, and
 * createMethodMap builds a map of ten script functions under the keys declared here. Every call of
 * createMethodMap makes new function objects, so maps from separate calls share no instances.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBridgeIds;

import java.util.HashMap;

// The bridge to the Mintegral (MBridge) SDK that MBridgeNetworkAdapter hands out: named by the SDK's version, it
// finds the SDK's banner and campaign classes and offers the script the functions that read them.
public final class MBridgeReflectiveBridge extends AdapterBase {
    /**
     * These keys are the names the script uses to find each function. A HashMap keeps one entry
     * per key, so two keys that decode to the same text would leave only the later put.
     */
    public static final String AD_TYPE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_HTML_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_HTML_URL_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_ICON_URL_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_GETTER4_KEY = StringFog.decrypt("", "");
    public static final String GET_AD_HTML_KEY = StringFog.decrypt("", "");
    public static final String PKG_SOURCE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String SET_BANNER_LISTENER_FUNCTION_KEY = StringFog.decrypt("", "");

    public MBridgeReflectiveBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The version is read from MBConfiguration.SDK_VERSION, so no SDK call or initialization
        // is needed.
        return MBConfiguration.SDK_VERSION;
    }

    @Override
    public final Class findClassByName(String className) {
        // The SDK's classes are passed as class literals, so these types must be present at run
        // time for this call to complete. Resolving the name against them is left to classNamed.
        return classNamed(className,
                MBridgeSDK.class, MBridgeIds.class, MBBannerView.class, BannerAdListener.class, CampaignEx.class);
    }

    @Override
    public final HashMap createMethodMap() {
        // The map is raw and new on each call, and each value is a fresh function instance.
        HashMap map = new HashMap();
        map.put(AD_TYPE_GETTER_KEY, new AdTypeGetter());
        map.put(BANNER_HTML_GETTER_KEY, new BannerHtmlGetter());
        map.put(CAMPAIGN_HTML_URL_GETTER_KEY, new CampaignHtmlUrlGetter());
        map.put(CAMPAIGN_ICON_URL_GETTER_KEY, new CampaignIconUrlGetter());
        map.put(CREATIVE_ID_GETTER4_KEY, new CreativeIdGetter4());
        map.put(GET_AD_HTML_KEY, new GetAdHtml());
        map.put(PKG_SOURCE_GETTER_KEY, new PkgSourceGetter());
        map.put(PLACEMENT_ID_EXTRACTOR_KEY, new PlacementIdExtractor());
        map.put(PLACEMENT_ID_GETTER_KEY, new PlacementIdGetter());
        map.put(SET_BANNER_LISTENER_FUNCTION_KEY, new SetBannerListenerFunction());
        return map;
    }
}
