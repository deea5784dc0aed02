// Stand-in for the Fyber Marketplace (Inneractive) SDK's internal IArichMediaVideoView view: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class IArichMediaVideoView extends FrameLayout {
    public interface BaseVideoViewListener {
    }

    public IArichMediaVideoView(Context context) {
        super(context);
    }
}
