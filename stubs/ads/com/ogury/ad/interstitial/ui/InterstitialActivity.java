// Stand-in for the Ogury SDK's InterstitialActivity class: only what ads/bridge uses; not the SDK.
package com.ogury.ad.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
