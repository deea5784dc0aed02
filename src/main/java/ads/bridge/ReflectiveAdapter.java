package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import tv.superawesome.sdk.publisher.AwesomeAds;
import tv.superawesome.sdk.publisher.SAVideoAd;

import java.util.HashMap;

// The bridge to the SuperAwesome (AwesomeAds) SDK that AwesomeAdsAdapter hands out: named by the version its package
// declares, it finds the SDK's classes and offers the script the function that reads a video ad's listener.
public final class ReflectiveAdapter extends AdapterBase {
    public static final String SA_LISTENER_FETCHER_KEY = StringFog.decrypt("", "");

    public ReflectiveAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return packageVersion(AwesomeAds.class);
    }

    @Override
    public final Class findClassByName(String className) {
        return classNamed(className, AwesomeAds.class, SAVideoAd.class);
    }

    @Override
    public final HashMap createMethodMap() {
        HashMap map = new HashMap();
        map.put(SA_LISTENER_FETCHER_KEY, new SaListenerFetcher());
        return map;
    }
}
