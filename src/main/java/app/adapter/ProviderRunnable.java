/*
 * Runnable that applies one of six static zi operations to its stored provider: i, h, d, a or g
 * for selectors 0 to 4, and f for any other value, on whatever thread calls run.
 */
package app.adapter;

import com.startapp.sdk.internal.zi;

public final class ProviderRunnable implements Runnable {

    public final int selector;
    public final zi provider;

    public ProviderRunnable(zi provider, int selector) {
        this.selector = selector;
        this.provider = provider;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:  zi.i(this.provider); break;
            case 1:  zi.h(this.provider); break;
            case 2:  zi.d(this.provider); break;
            case 3:  zi.a(this.provider); break;
            case 4:  zi.g(this.provider); break;
            default: zi.f(this.provider); break;
        }
    }
}
