// Stand-in for the Bigo Ads SDK's RewardAdInteractionListener interface: only what ads/bridge uses; not the SDK.
package sg.bigo.ads.api;

public interface RewardAdInteractionListener {
}
