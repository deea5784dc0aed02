/*
 * Gives the script engine the Tapjoy SDK through three overrides of SdkBridge: the SDK's version
 * as the name, a lookup among five Tapjoy classes, and a new map from the five key constants to
 * their function objects.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.Tapjoy;

import java.util.HashMap;

// The bridge to the Tapjoy SDK that TapjoyNetworkAdapter hands out: named by the SDK's version, it finds the SDK's
// placement and web-view classes and offers the script the functions that read them.
public final class TapjoyBridge extends SdkBridge {
    /**
     * Keys are computed by StringFog.decrypt when the class initializes and must differ from each
     * other, since HashMap.put keeps only the last function put under a repeated key.
     */
    public static final String PLACEMENT_LISTENER_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_NAME_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String HTTP_RESPONSE_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String LAST_URL_GETTER_KEY = StringFog.decrypt("", "");

    public TapjoyBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Read on every call, so the name follows the Tapjoy SDK present at run time.
        return Tapjoy.getVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        // All five class literals are resolved each time this runs, before classNamed chooses
        // among them.
        return classNamed(className,
                Tapjoy.class, TJPlacement.class, TJPlacementData.class, TJPlacementVideoListener.class,
                TJSplitWebView.class);
    }

    @Override
    public final HashMap createMethodMap() {
        HashMap map = new HashMap();
        map.put(PLACEMENT_LISTENER_EXTRACTOR_KEY, new PlacementListenerExtractor());
        map.put(PLACEMENT_NAME_EXTRACTOR_KEY, new PlacementNameExtractor());
        map.put(VIDEO_LISTENER_SETTER_KEY, new VideoListenerSetter());
        map.put(HTTP_RESPONSE_FUNCTION_KEY, new HttpResponseFunction());
        map.put(LAST_URL_GETTER_KEY, new LastUrlGetter());
        return map;
    }
}
