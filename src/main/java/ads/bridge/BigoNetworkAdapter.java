/*
 * Plugs an ad network SDK into AdapterBase by supplying three handlers keyed by name, the SDK's
 * version string as the computed name, and a lookup from string keys to SDK classes. The keys are
 * static constants set once at class load. findClassByName matches a requested name against the
 * class keys and returns the linked class, or null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdActivity;
import sg.bigo.ads.api.AdConfig;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.InnerBannerAd;
import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;

public final class BigoNetworkAdapter extends AdapterBase {

    // Map keys
    public static final String KEY_APP_KEY_EXTRACTOR = StringFog.decrypt("", "");

    public static final String KEY_AD_HANDLER_TWO = StringFog.decrypt("", "");
    public static final String KEY_AD_HANDLER_THREE = StringFog.decrypt("", "");

    // Class keys
    public static final String KEY_BIGO_SDK = StringFog.decrypt("", "");
    public static final String KEY_AD_ACTIVITY = StringFog.decrypt("", "");
    public static final String KEY_AD_ACTIVITY_ALT = StringFog.decrypt("", "");
    public static final String KEY_AD_CONFIG = StringFog.decrypt("", "");
    public static final String KEY_REWARD_VIDEO = StringFog.decrypt("", "");
    public static final String KEY_REWARD_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_BANNER_AD = StringFog.decrypt("", "");
    public static final String KEY_INTERACTION_LISTENER = StringFog.decrypt("", "");

    @Override
    public final HashMap createMethodMap() {
        // Each call builds a new map holding new handler instances.
        HashMap methodMap = new HashMap<>();

        methodMap.put(KEY_APP_KEY_EXTRACTOR, new AppKeyExtractor());
        methodMap.put(KEY_AD_HANDLER_TWO, new AdHandlerTwo());
        methodMap.put(KEY_AD_HANDLER_THREE, new AdHandlerThree());

        return methodMap;
    }

    @Override
    public final String computeName() {
        // The name comes from the linked SDK, so it changes whenever the library version changes.
        return BigoAdSdk.getSDKVersionName();
    }

    public BigoNetworkAdapter(String packageName) {
        super(packageName);
    }

    @Override
    public final Class findClassByName(String className) {
        // The hash picks a branch and equals confirms the key, so another string with the same
        // hash gets null rather than a wrong class. Each case constant must equal the hashCode of
        // its key string; if a key changes and its case value does not, lookups for that key
        // return null.
        switch (className.hashCode()) {
            case -2101347995:
                if (className.equals(KEY_AD_CONFIG)) {
                    return AdConfig.class;
                }
                return null;
            case -1836618638:
                if (className.equals(KEY_AD_ACTIVITY)) {
                    return AdActivity.class;
                }
                return null;
            case -1360683101:
                if (className.equals(KEY_INTERACTION_LISTENER)) {
                    return AdInteractionListener.class;
                }
                return null;
            case -556893496:
                if (className.equals(KEY_BIGO_SDK)) {
                    return BigoAdSdk.class;
                }
                return null;
            // KEY_AD_ACTIVITY and KEY_AD_ACTIVITY_ALT both resolve to AdActivity.class.
            case 921650441:
                if (className.equals(KEY_AD_ACTIVITY_ALT)) {
                    return AdActivity.class;
                }
                return null;
            case 1218877637:
                if (className.equals(KEY_BANNER_AD)) {
                    return InnerBannerAd.class;
                }
                return null;
            case 1257823156:
                if (className.equals(KEY_REWARD_LISTENER)) {
                    return RewardAdInteractionListener.class;
                }
                return null;
            case 1305853871:
                if (className.equals(KEY_REWARD_VIDEO)) {
                    return RewardVideoAd.class;
                }
                return null;
            // Any name that is not one of the eight class keys returns null.
            default:
                return null;
        }
    }
}
