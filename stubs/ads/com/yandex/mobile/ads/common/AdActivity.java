// Stand-in for the Yandex Mobile Ads SDK's AdActivity class: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
