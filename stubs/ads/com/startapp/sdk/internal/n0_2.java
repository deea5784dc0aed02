// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: context checks (false) and a cleanup that has nothing to clean.
package com.startapp.sdk.internal;

import android.content.Context;

public final class n0_2 {
    public static boolean a(Context context, String key, String value) {
        return false;
    }

    public static boolean b(Context context, String key, String value) {
        return false;
    }

    public static void c() {
    }
}
