package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.HashMap;

// One of the ad-quality SDK's own bridges that NetworkSpec hands out (its kind 3): named by the SDK's version, it
// reads no network's classes and offers the script no functions.
public final class NoOpAdConfig extends AdapterBase {
    public NoOpAdConfig(String name) {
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
