// Stand-in for the Ogury Presage SDK's InterstitialActivity class: only what ads/bridge uses; not the SDK.
package io.presage.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
