// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a web view provider whose operations do nothing and whose values are absent.
package com.startapp.sdk.internal;

public class zi {
    public static void i(zi provider) {
    }

    public static void h(zi provider) {
    }

    public static void d(zi provider) {
    }

    public static void a(zi provider) {
    }

    public static void g(zi provider) {
    }

    public static void f(zi provider) {
    }

    public static Object b(zi provider) {
        return null;
    }

    public static Object j(zi provider) {
        return null;
    }

    public static Object c(zi provider) {
        return null;
    }

    public static Object e(zi provider) {
        return null;
    }
}
