// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a string lookup that returns its argument.
package com.startapp.sdk.ads.banner.bannerstandard;

public class BannerStandard {
    public static Object c(String value) {
        return value;
    }
}
