package ads.bridge;

import jp.maio.sdk.android.MaioAds;

import java.util.HashMap;

// The bridge to the maio SDK that MaioAdapter hands out: named by the SDK's version, it finds the SDK's class; no
// function of the script reads maio.
public final class KeyedAdapter extends AdapterBase {
    public KeyedAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return MaioAds.getSdkVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        return classNamed(className, MaioAds.class);
    }

    @Override
    public final HashMap createMethodMap() {
        return new HashMap();
    }
}
