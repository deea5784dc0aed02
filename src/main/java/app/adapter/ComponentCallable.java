/*
 * Deferred getter over an i3_2: selector 0 returns e(), 1 returns b(), 2 returns f(), and any
 * other value returns g(), each read when call runs rather than at construction.
 */
package app.adapter;

import com.startapp.sdk.internal.i3_2;
import com.startapp.sdk.internal.j5_2;

public final class ComponentCallable implements j5_2 {

    public final i3_2 source;
    public final int selector;

    public ComponentCallable(i3_2 manager, int selector) {
        this.selector = selector;
        this.source = manager;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:  return this.source.e();
            case 1:  return this.source.b();
            case 2:  return this.source.f();
            default: return this.source.g();
        }
    }
}
