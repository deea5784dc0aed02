// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: boolean checks, all false.
package com.startapp.sdk.internal;

public class gb {
    public boolean e() {
        return false;
    }

    public boolean f() {
        return false;
    }

    public boolean a(boolean flag, String key, String value) {
        return false;
    }
}
