// Stand-in for the BidMachine SDK's BannerListener interface: only what ads/bridge uses; not the SDK.
package io.bidmachine.banner;

public interface BannerListener {
}
