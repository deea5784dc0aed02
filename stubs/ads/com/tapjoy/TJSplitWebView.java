// Stand-in for the Tapjoy SDK's TJSplitWebView view: the member ads/bridge calls, which finds no URL loaded; not the SDK.
package com.tapjoy;

import android.content.Context;
import android.widget.FrameLayout;

public class TJSplitWebView extends FrameLayout {
    public TJSplitWebView(Context context) {
        super(context);
    }

    public String getLastUrl() {
        return null;
    }
}
