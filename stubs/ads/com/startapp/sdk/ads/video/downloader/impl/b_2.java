// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members impl/d_2 calls: a download task's values, all absent.
package com.startapp.sdk.ads.video.downloader.impl;

public class b_2 {
    public static Object a(b_2 task) {
        return null;
    }

    public static Object b(b_2 task) {
        return null;
    }

    public static Object c(b_2 task) {
        return null;
    }

    public static Object d(b_2 task) {
        return null;
    }

    public static Object e(b_2 task) {
        return null;
    }

    public static Object f(b_2 task) {
        return null;
    }

    public static Object g(b_2 task) {
        return null;
    }
}
