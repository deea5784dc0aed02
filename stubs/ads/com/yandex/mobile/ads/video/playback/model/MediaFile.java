// Stand-in for the Yandex Mobile Ads SDK's MediaFile class: only the members ads/bridge calls; not the SDK.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    public String getUrl() {
        return null;
    }
}
