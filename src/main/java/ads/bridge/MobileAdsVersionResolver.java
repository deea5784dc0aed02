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
    public final Class findClass(String str) {
        if (str.hashCode() != -1938329210 || !str.equals(VERSION_INFO_KEY)) {
            return super.findClass(str);
        }
        return VersionInfo.class;
    }

    public MobileAdsVersionResolver(String str) {
        super(str);
    }
}
