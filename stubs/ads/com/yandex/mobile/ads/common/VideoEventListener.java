// Stand-in for the Yandex Mobile Ads SDK's VideoEventListener interface: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.common;

public interface VideoEventListener {
}
