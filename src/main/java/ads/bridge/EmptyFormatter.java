package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.HashMap;

// The bridge NetworkSpec hands out when no network of its kinds is there: the ad-quality SDK's own, named by its
// version, reading no network's classes and offering the script no functions. ReflectiveBridge.isEmptyFormatter
// tells it apart, and an ad load checks for it (AdLoadTask).
public final class EmptyFormatter extends AdapterBase {
    public EmptyFormatter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return IronSourceAdQuality.getSDKVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        return null;
    }

    @Override
    public final HashMap createMethodMap() {
        return new HashMap();
    }
}
