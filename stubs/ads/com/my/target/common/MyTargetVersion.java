// Stand-in for the myTarget SDK's MyTargetVersion class: only the members ads/bridge reads; not the SDK.
package com.my.target.common;

public final class MyTargetVersion {
    // the version this stand-in reports; no real SDK stands behind it
    public static final String VERSION = "0.0.0";
}
