/*
 * Deferred accessor that, when invoked, passes its stored e9 to one of five static a5_2 functions
 * chosen by selector and returns that result; any selector other than 0 to 3 goes to a5_2.b.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;

import com.startapp.sdk.internal.a5_2;
import com.startapp.sdk.internal.e9;

public final class ConfigValueSupplier implements Function0 {

    public final int selector;
    public final e9 config;

    public ConfigValueSupplier(e9 impl, int selector) {
        this.selector = selector;
        this.config = impl;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:  return a5_2.d(this.config);
            case 1:  return a5_2.e(this.config);
            case 2:  return a5_2.c(this.config);
            case 3:  return a5_2.a(this.config);
            default: return a5_2.b(this.config);
        }
    }
}
