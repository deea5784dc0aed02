// Stand-in for the Bigo Ads SDK's InnerBannerAd class: only the members ads/bridge calls; not the SDK.
package sg.bigo.ads.api;

public class InnerBannerAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
