// Stand-in for the Yandex Mobile Ads SDK's AdInfo class: only the members ads/bridge calls; not the SDK.
package com.yandex.mobile.ads.common;

public class AdInfo {
    public String getAdUnitId() {
        return null;
    }
}
