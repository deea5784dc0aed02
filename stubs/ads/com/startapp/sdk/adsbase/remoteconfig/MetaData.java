// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: the remote config, absent.
package com.startapp.sdk.adsbase.remoteconfig;

public class MetaData {
    public static Object A() {
        return null;
    }
}
