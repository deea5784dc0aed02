// Stand-in for an obfuscated Chartboost SDK internal, kept under the name its ads/bridge caller reads (g_2.d); not the SDK.
package com.chartboost.sdk;

public final class g_2 {
    public static volatile Object d;
}
