// Stand-in for the Yandex Mobile Ads SDK's VideoAdPlaybackListener interface: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
