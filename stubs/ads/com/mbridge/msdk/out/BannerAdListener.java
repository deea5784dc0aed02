// Stand-in for the Mintegral (MBridge) SDK's BannerAdListener interface: only what ads/bridge uses; not the SDK.
package com.mbridge.msdk.out;

public interface BannerAdListener {
}
