/*
 * Adapter that reports the installed MobileAds version string and resolves the single key
 * VERSION_INFO_KEY to VersionInfo. Every other class name goes to the base adapter.
 */
package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsVersionResolver extends AdNetworkAdapter {

    public static final String VERSION_INFO_KEY = StringFog.decrypt("", "");

    @Override
    public final String getSdkVersion() {
        return MobileAds.getVersion().toString();
    }

    @Override
    public final Class findClass(String className) {
        // A name maps to VersionInfo only if it passes both the hashCode comparison and
        // equals(VERSION_INFO_KEY).
        if (className.hashCode() != -1938329210 || !className.equals(VERSION_INFO_KEY)) {
            return super.findClass(className);
        }
        return VersionInfo.class;
    }

    public MobileAdsVersionResolver(String name) {
        super(name);
    }
}
