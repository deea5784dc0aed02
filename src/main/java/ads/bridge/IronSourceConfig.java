/*
 * Supplies the three hooks that AdapterBase takes from the ironSource bridge. computeName takes
 * the bridge's name from the linked SDK. findClassByName resolves a requested class name among six
 * SDK types. createMethodMap binds the five key constants below to new function objects.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.HashMap;

// The bridge to the ironSource mediation SDK (LevelPlay) that IronSourceAdapter hands out: named by the SDK's version,
// it finds the SDK's banner and impression-data classes and offers the script the functions that read them and add or
// remove impression-data listeners.
public final class IronSourceConfig extends AdapterBase {
    /**
     * Keys of the table that createMethodMap builds, one function object per key; a new function
     * needs its own key here and an entry there.
     */
    public static final String ADD_IMPRESSION_LISTENER_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_NAME_GETTER2_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_LISTENER_REGISTRAR_KEY = StringFog.decrypt("", "");
    public static final String REMOVE_IMPRESSION_LISTENER_FUNCTION_KEY = StringFog.decrypt("", "");

    public IronSourceConfig(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The version is read from the SDK each time this runs, so the name follows whatever
        // ironSource build is on the classpath.
        return IronSourceUtils.getSDKVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        // The lookup considers only these six classes, so a function that needs another SDK class
        // needs it added to this list.
        return classNamed(className,
                IronSource.class, IronSourceBannerLayout.class, ImpressionData.class, ImpressionDataListener.class,
                LevelPlay.class, LevelPlayImpressionDataListener.class);
    }

    @Override
    public final HashMap createMethodMap() {
        // Each call builds a new map with new function objects, so two callers never share one
        // table or its entries.
        HashMap map = new HashMap();
        map.put(ADD_IMPRESSION_LISTENER_FUNCTION_KEY, new AddImpressionListenerFunction());
        map.put(IMPRESSION_DATA_EXTRACTOR_KEY, new ImpressionDataExtractor());
        map.put(PLACEMENT_NAME_GETTER2_KEY, new PlacementNameGetter2());
        map.put(IMPRESSION_LISTENER_REGISTRAR_KEY, new ImpressionListenerRegistrar());
        map.put(REMOVE_IMPRESSION_LISTENER_FUNCTION_KEY, new RemoveImpressionListenerFunction());
        return map;
    }
}
