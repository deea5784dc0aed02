// Stand-in for the Bigo Ads SDK's RewardVideoAd class: only what ads/bridge uses; not the SDK.
package sg.bigo.ads.api;

public class RewardVideoAd {
}
