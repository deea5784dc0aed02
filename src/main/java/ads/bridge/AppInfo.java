package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's settings (SdkManager.settings): where its server is, as the config request is built from it
// (AdConfig3.loadAd), the names of the stores of its reports and of its ad loader, and the SDK's name.
public final class AppInfo {
    public final String baseUrl;
    public final String reporterKey = StringFog.decrypt("", "");
    public final String loaderKey = StringFog.decrypt("", "");
    public final String name = StringFog.decrypt("", "");

    public AppInfo(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
