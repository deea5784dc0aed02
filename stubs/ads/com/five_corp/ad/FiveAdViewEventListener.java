// Stand-in for the FiveAd (five_corp) SDK's FiveAdViewEventListener interface: only what ads/bridge uses; not the SDK.
package com.five_corp.ad;

public interface FiveAdViewEventListener {
}
