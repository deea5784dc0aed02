/*
 * Boolean callback that returns the held gb's e() when selector is 0 and its f() for any other
 * selector, calling it afresh each time.
 */
package app.adapter;

import com.startapp.sdk.internal.gb;
import com.startapp.sdk.internal.x2_2;

public final class BooleanSupplierAdapter implements x2_2 {

    public final int selector;
    public final gb evaluator;

    public BooleanSupplierAdapter(gb evaluator, int selector) {
        this.selector = selector;
        this.evaluator = evaluator;
    }

    @Override
    public final boolean call() {
        switch (this.selector) {
            case 0:  return this.evaluator.e();
            default: return this.evaluator.f();
        }
    }
}
