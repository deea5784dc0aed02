// Stand-in for the Bigo Ads SDK's AdConfig class: only the members ads/bridge calls; not the SDK.
package sg.bigo.ads.api;

public class AdConfig {
    private final String appKey;

    public AdConfig(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
