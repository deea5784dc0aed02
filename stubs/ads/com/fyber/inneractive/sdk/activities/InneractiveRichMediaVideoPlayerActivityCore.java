// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveRichMediaVideoPlayerActivityCore class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveRichMediaVideoPlayerActivityCore extends Activity {
}
