// Stand-in for the Bigo Ads SDK's RewardVideoAd class: only the members ads/bridge calls; not the SDK.
package sg.bigo.ads.api;

public class RewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }
}
