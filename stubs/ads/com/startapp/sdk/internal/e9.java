// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: runs a supplier and returns its value.
package com.startapp.sdk.internal;

public class e9 {
    public static Object a(j5_2 supplier) {
        return supplier.call();
    }
}
