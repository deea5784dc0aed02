// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a value supplier.
package com.startapp.sdk.internal;

public interface j5_2 {
    Object call();
}
