/*
 * Deferred accessor over a zi: selector 0 returns zi.b, 1 zi.j, 2 zi.c and any other value zi.e,
 * each given the stored provider and run only when invoke is called.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;

import com.startapp.sdk.internal.zi;

public final class ProviderSupplier implements Function0 {

    public final int selector;
    public final zi provider;

    public ProviderSupplier(zi provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:  return zi.b(this.provider);
            case 1:  return zi.j(this.provider);
            case 2:  return zi.c(this.provider);
            default: return zi.e(this.provider);
        }
    }
}
