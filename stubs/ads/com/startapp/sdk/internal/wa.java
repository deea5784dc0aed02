// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a string lookup that returns its argument.
package com.startapp.sdk.internal;

public final class wa {
    public static Object b(String value) {
        return value;
    }
}
