// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a factory with nothing to make.
package com.startapp.sdk.internal;

public final class vg {
    public static Object c() {
        return null;
    }
}
