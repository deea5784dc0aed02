package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.Moloco;

import java.util.HashMap;

// The bridge to the Moloco SDK that MolocoProvider hands out: named by the version its package declares, it finds the
// SDK's banner classes and offers the script the functions that reach the SDK and set a banner's show listener.
public final class MolocoAdapter extends AdapterBase {
    public static final String BANNER_SHOW_LISTENER_CALL_KEY = StringFog.decrypt("", "");
    public static final String MOLOCO_GETTER_KEY = StringFog.decrypt("", "");

    public MolocoAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return packageVersion(Moloco.class);
    }

    @Override
    public final Class findClassByName(String className) {
        return classNamed(className, Moloco.class, Banner.class, BannerAdShowListener.class);
    }

    @Override
    public final HashMap createMethodMap() {
        HashMap map = new HashMap();
        map.put(BANNER_SHOW_LISTENER_CALL_KEY, new BannerShowListenerCall());
        map.put(MOLOCO_GETTER_KEY, new MolocoGetter());
        return map;
    }
}
