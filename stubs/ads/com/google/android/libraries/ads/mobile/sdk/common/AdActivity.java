// Stand-in for the Google Mobile Ads (next-gen) SDK's AdActivity: only what ads/bridge uses; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
