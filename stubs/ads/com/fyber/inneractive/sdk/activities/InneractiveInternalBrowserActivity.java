// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveInternalBrowserActivity: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;

public class InneractiveInternalBrowserActivity extends Activity {
    public interface InternalBrowserListener {
    }
}
