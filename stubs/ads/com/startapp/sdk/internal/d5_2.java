// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a placement lookup that finds nothing.
package com.startapp.sdk.internal;

import android.content.Context;

import com.startapp.sdk.adsbase.model.AdPreferences;

public final class d5_2 {
    public static Object a(Context context, AdPreferences.Placement placement, AdPreferences preferences) {
        return null;
    }
}
