/*
 * Wraps another j5_2 and, when called, passes it to e9.a for mode 0 or to wi.a for any other mode,
 * returning that result.
 */
package app.adapter;

import com.startapp.sdk.internal.e9;
import com.startapp.sdk.internal.j5_2;
import com.startapp.sdk.internal.wi;

public final class ResultCallable implements j5_2 {

    public final j5_2 source;
    public final int selector;

    public ResultCallable(int mode, j5_2 supplier) {
        this.selector = mode;
        this.source = supplier;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:  return e9.a(this.source);
            default: return wi.a(this.source);
        }
    }
}
