// Stand-in for the Moloco SDK's BannerAdShowListener interface: only what ads/bridge uses; not the SDK.
package com.moloco.sdk.publisher;

public interface BannerAdShowListener {
}
