// Stand-in for the Yandex Mobile Ads SDK's ImpressionData class: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.common;

public class ImpressionData {
}
