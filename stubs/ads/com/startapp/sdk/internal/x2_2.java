// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a boolean supplier.
package com.startapp.sdk.internal;

public interface x2_2 {
    boolean call();
}
