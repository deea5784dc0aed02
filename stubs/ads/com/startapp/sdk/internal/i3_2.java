// Stand-in for a Start.io SDK internal (obfuscated in the SDK itself), with only the members the library copies in app/adapter call: a component manager with no components.
package com.startapp.sdk.internal;

public class i3_2 {
    public Object e() {
        return null;
    }

    public Object b() {
        return null;
    }

    public Object f() {
        return null;
    }

    public Object g() {
        return null;
    }
}
