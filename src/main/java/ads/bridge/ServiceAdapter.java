package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

// The bridge to the Unity Ads SDK that NetworkSpec hands out where the SDK has UnityServices (UnityAdapter serves
// the older SDK): named by the SDK's version, it finds the SDK's classes and offers the script the function that
// removes a Unity Ads listener.
public final class ServiceAdapter extends AdapterBase {
    public static final String REMOVE_UNITY_LISTENER_FUNCTION_KEY = StringFog.decrypt("", "");

    public ServiceAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return UnityAds.getVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        return classNamed(className,
                UnityServices.class, UnityAds.class, IUnityAdsListener.class, AdUnitActivity.class, BannerView.class);
    }

    @Override
    public final HashMap createMethodMap() {
        HashMap map = new HashMap();
        map.put(REMOVE_UNITY_LISTENER_FUNCTION_KEY, new RemoveUnityListenerFunction());
        return map;
    }
}
