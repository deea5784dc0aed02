// Stand-in for the Yandex Mobile Ads SDK's VideoAd class: only the members ads/bridge calls; not the SDK.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
    public String getInfo() {
        return null;
    }

    public MediaFile getMediaFile() {
        return null;
    }
}
