// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: config values, all absent.
package com.startapp.sdk.internal;

public final class a5_2 {
    public static Object a(e9 config) {
        return null;
    }

    public static Object b(e9 config) {
        return null;
    }

    public static Object c(e9 config) {
        return null;
    }

    public static Object d(e9 config) {
        return null;
    }

    public static Object e(e9 config) {
        return null;
    }
}
