// Stand-in for the Bigo Ads SDK's AdConfig class: only the members ads/bridge calls; not the SDK.
package sg.bigo.ads.api;

public class AdConfig {
    public String getAppKey() {
        return null;
    }
}
