// Stand-in for the Yandex Mobile Ads SDK's AdType enum: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.common;

public enum AdType {
}
