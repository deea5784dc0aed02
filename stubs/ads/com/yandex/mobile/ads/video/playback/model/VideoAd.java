// Stand-in for the Yandex Mobile Ads SDK's VideoAd class: only the members ads/bridge calls; not the SDK.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
    private final String info;
    private final MediaFile mediaFile;

    public VideoAd(String info, MediaFile mediaFile) {
        this.info = info;
        this.mediaFile = mediaFile;
    }

    public String getInfo() {
        return info;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }
}
