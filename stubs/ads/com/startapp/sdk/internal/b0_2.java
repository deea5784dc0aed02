// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: hands a loaded ad to its listener.
package com.startapp.sdk.internal;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class b0_2 {
    public static void a(Context context, AdEventListener listener, Ad ad, String message) {
        listener.onReceiveAd(ad);
    }
}
