/*
 * Holds a context and two strings and, on each call, passes them in that order to n0_2.a when
 * selector is 0 or to n0_2.b otherwise. It returns that boolean result, recomputed every time call
 * runs.
 */
package app.adapter;

import android.content.Context;

import com.startapp.sdk.internal.n0_2;
import com.startapp.sdk.internal.x2_2;

public final class StringPairBooleanCallable implements x2_2 {

    public final String key;
    public final int selector;
    public final String value;
    public final Context context;

    public StringPairBooleanCallable(Context ctx, String key, String value, int selector) {
        this.selector = selector;
        this.context = ctx;
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean call() {
        switch (this.selector) {
            case 0:  return n0_2.a(this.context, this.key, this.value);
            default: return n0_2.b(this.context, this.key, this.value);
        }
    }
}
