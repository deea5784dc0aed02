/*
 * Stateless supplier whose selector picks one of thirty no-argument factories. Selector 0 uses
 * vg.c, 11 builds a new se, 12 uses MetaData.A, and the rest call static methods of a_2. Each call
 * runs the factory again, so whether the same object comes back depends on that factory; only case
 * 11 is sure to return a fresh object.
 */
package app.adapter;

import com.startapp.sdk.adsbase.remoteconfig.MetaData;
import com.startapp.sdk.components.a_2;
import com.startapp.sdk.internal.j5_2;
import com.startapp.sdk.internal.se;
import com.startapp.sdk.internal.vg;

public final class ConfigSupplier implements j5_2 {

    public final int selector;

    public ConfigSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object call() {
        // Any selector outside 0 to 28, including a negative one, falls through to a_2.J, so a
        // wrong selector yields a value instead of an error.
        switch (this.selector) {
            case 0:  return vg.c();
            case 1:  return a_2.s();
            case 2:  return a_2.r();
            case 3:  return a_2.d();
            case 4:  return a_2.K();
            case 5:  return a_2.g();
            case 6:  return a_2.t();
            case 7:  return a_2.e();
            case 8:  return a_2.D();
            case 9:  return a_2.p();
            case 10: return a_2.q();
            case 11: return new se();
            case 12: return MetaData.A();
            case 13: return a_2.u();
            case 14: return a_2.v();
            case 15: return a_2.w();
            case 16: return a_2.x();
            case 17: return a_2.y();
            case 18: return a_2.a();
            case 19: return a_2.E();
            case 20: return a_2.H();
            case 21: return a_2.l();
            case 22: return a_2.b();
            case 23: return a_2.c();
            case 24: return a_2.C();
            case 25: return a_2.F();
            case 26: return a_2.G();
            case 27: return a_2.n();
            case 28: return a_2.m();
            default: return a_2.J();
        }
    }
}
