/*
 * Adapts the Adn SDK to ReflectiveBridge. It supplies a one-entry method map, reports the SDK
 * version as its name, and resolves four class-name constants to SDK classes. The constants are
 * read through StringFog.decrypt when the class loads.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.adn.sdk.internal.ui.fullscreen.FullscreenAdActivity;
import io.adn.sdk.publisher.AdnAdPlacement;
import io.adn.sdk.publisher.AdnFullscreenAd;
import io.adn.sdk.publisher.AdnFullscreenAdListener;
import io.adn.sdk.publisher.AdnSdk;

import java.util.HashMap;

public final class AdSdkAdapter extends ReflectiveBridge {
    public static final String ADAPTER_KEY = StringFog.decrypt("", "");
    public static final String FULLSCREEN_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String FULLSCREEN_AD_NAME = StringFog.decrypt("", "");
    public static final String FULLSCREEN_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String PLACEMENT_NAME = StringFog.decrypt("", "");

    @Override // ads.bridge.ReflectiveBridge
    public final HashMap createMethodMap() {
        HashMap map = new HashMap();
        // The map holds a single entry, a new AdnAdapterHolder under ADAPTER_KEY, and each call
        // builds a fresh holder.
        AdnAdapterHolder adnvar = new AdnAdapterHolder();
        map.put(ADAPTER_KEY, adnvar);
        return map;
    }

    @Override // ads.bridge.ReflectiveBridge
    public final String computeName() {
        // The name comes from AdnSdk.getVersion(), not from the name passed to the constructor.
        return AdnSdk.getVersion();
    }

    @Override // ads.bridge.ReflectiveBridge
    public final Class findClassByName(String className) {
        char c;
        // This is a switch on a string: the hashCode branch picks which constant to test, and
        // equals must also succeed. c becomes 0 to 3 on a match, while 65535 means no match and
        // leads to a null return.
        int iHashCode = className.hashCode();
        if (iHashCode == -270167945) {
            if (className.equals(PLACEMENT_NAME)) {
                c = 0;
            } else {
                c = 65535;
            }
        } else if (iHashCode != 579603773) {
            if (iHashCode != 839933289) {
                if (iHashCode == 1050825880 && className.equals(FULLSCREEN_ACTIVITY_NAME)) {
                    c = 3;
                } else {
                    c = 65535;
                }
            } else {
                if (className.equals(FULLSCREEN_AD_NAME)) {
                    c = 1;
                } else {
                    c = 65535;
                }
            }
        } else {
            if (className.equals(FULLSCREEN_LISTENER_NAME)) {
                c = 2;
            } else {
                c = 65535;
            }
        }
        // Each code maps to one class: 0 is the placement, 1 the fullscreen ad, 2 its listener and
        // 3 the activity.
        if (c == 0) {
            return AdnAdPlacement.class;
        }
        if (c == 1) {
            return AdnFullscreenAd.class;
        }
        if (c == 2) {
            return AdnFullscreenAdListener.class;
        }
        if (c != 3) {
            return null;
        }
        return FullscreenAdActivity.class;
    }

    /**
     * The name is passed straight to ReflectiveBridge.
     */
    public AdSdkAdapter(String name) {
        super(name);
    }
}
