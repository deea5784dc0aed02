// Stand-in for the Fyber Marketplace (Inneractive) SDK's resource class R: only the id ads/bridge reads; not the SDK.
// The id is a view id of its own, clear of the app's resource ids.
package com.fyber.inneractive.sdk;

import android.view.View;

public final class R {
    public static final class id {
        public static final int inneractive_webview_mraid = View.generateViewId();
    }
}
