// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: the video callback type of b6 and c6.
package com.startapp.sdk.internal;

public interface i2_2 {
}
