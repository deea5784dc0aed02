// Stand-in for the Start.io SDK, which can't be had here: init only, and it always succeeds.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
