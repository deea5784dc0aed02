// Stand-in for the Unity Ads SDK's AdUnitActivity class: only what ads/bridge uses; not the SDK.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
