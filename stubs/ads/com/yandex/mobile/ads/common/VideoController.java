// Stand-in for the Yandex Mobile Ads SDK's VideoController class: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.common;

public class VideoController {
}
