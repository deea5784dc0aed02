// Stand-in for the Unity Ads SDK, which can't be had here: an empty banner view that loads nothing.
// No code in the project names a callback of its listener, so the listener has none.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

public class BannerView extends View {
    public interface IListener {
    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
    }

    public void load() {
    }
}
