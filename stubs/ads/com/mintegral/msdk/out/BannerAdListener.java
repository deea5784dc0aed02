// Stand-in for the Mintegral SDK (legacy)'s BannerAdListener interface: only what ads/bridge uses; not the SDK.
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
