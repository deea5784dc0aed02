// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: the component registry, whose factories have nothing to make.
package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.sdk.internal.f9;

public class a_2 {
    public Object a(Context context, f9 snapshot) {
        return null;
    }

    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }

    public static Object c() {
        return null;
    }

    public static Object d() {
        return null;
    }

    public static Object e() {
        return null;
    }

    public static Object g() {
        return null;
    }

    public static Object l() {
        return null;
    }

    public static Object m() {
        return null;
    }

    public static Object n() {
        return null;
    }

    public static Object p() {
        return null;
    }

    public static Object q() {
        return null;
    }

    public static Object r() {
        return null;
    }

    public static Object s() {
        return null;
    }

    public static Object t() {
        return null;
    }

    public static Object u() {
        return null;
    }

    public static Object v() {
        return null;
    }

    public static Object w() {
        return null;
    }

    public static Object x() {
        return null;
    }

    public static Object y() {
        return null;
    }

    public static Object C() {
        return null;
    }

    public static Object D() {
        return null;
    }

    public static Object E() {
        return null;
    }

    public static Object F() {
        return null;
    }

    public static Object G() {
        return null;
    }

    public static Object H() {
        return null;
    }

    public static Object J() {
        return null;
    }

    public static Object K() {
        return null;
    }
}
