package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.g_2;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// The bridge to the Chartboost SDK that ChartboostNetworkAdapter hands out: named by the SDK's version, it finds the
// SDK's classes and offers the script the functions that read its settings and set or wrap its delegate.
public final class ClassNameBridge extends AdapterBase {
    public static final String APP_NAME_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CHARTBOOST_DELEGATE_SETTER_KEY = StringFog.decrypt("", "");
    public static final String CHARTBOOST_DELEGATE_WRAPPER2_KEY = StringFog.decrypt("", "");
    public static final String WEB_VIEW_ENABLED_GETTER_KEY = StringFog.decrypt("", "");
    public static final String STATIC_VALUE_GETTER_KEY = StringFog.decrypt("", "");

    public ClassNameBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return Chartboost.getSDKVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        return classNamed(className, Chartboost.class, ChartboostDelegate.class, CBInPlay.class, g_2.class);
    }

    @Override
    public final HashMap createMethodMap() {
        HashMap map = new HashMap();
        map.put(APP_NAME_EXTRACTOR_KEY, new AppNameExtractor());
        map.put(CHARTBOOST_DELEGATE_SETTER_KEY, new ChartboostDelegateSetter());
        map.put(CHARTBOOST_DELEGATE_WRAPPER2_KEY, new ChartboostDelegateWrapper2());
        map.put(WEB_VIEW_ENABLED_GETTER_KEY, new WebViewEnabledGetter());
        map.put(STATIC_VALUE_GETTER_KEY, new StaticValueGetter());
        return map;
    }
}
