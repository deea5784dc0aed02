// Stand-in for the ad-quality SDK's string hider, which can't be had here: it decodes nothing and hands back its first argument.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    public static String decrypt(String data, String key) {
        return data;
    }
}
