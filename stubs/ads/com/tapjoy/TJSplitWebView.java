// Stand-in for the Tapjoy SDK's TJSplitWebView view: the member ads/bridge calls, and loadUrl, which records the URL it reports; not the SDK.
package com.tapjoy;

import android.content.Context;
import android.widget.FrameLayout;

public class TJSplitWebView extends FrameLayout {
    private String lastUrl;

    public TJSplitWebView(Context context) {
        super(context);
    }

    public void loadUrl(String url) {
        lastUrl = url;
    }

    public String getLastUrl() {
        return lastUrl;
    }
}
