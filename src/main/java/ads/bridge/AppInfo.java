package ads.bridge;

// Where the SDK's server is, as the config request is built from it (AdConfig3.loadAd).
public final class AppInfo {
    public final String baseUrl;

    public AppInfo(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
