// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveFullscreenAdActivity class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveFullscreenAdActivity extends Activity {
}
