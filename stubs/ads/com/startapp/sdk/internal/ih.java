// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a string callback.
package com.startapp.sdk.internal;

public interface ih {
    void a(String result);
}
