// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a config snapshot.
package com.startapp.sdk.internal;

public class f9 {
}
