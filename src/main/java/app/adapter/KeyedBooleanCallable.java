/*
 * Captures a flag and two strings and, on each call, returns gb.a with them. The arguments are
 * passed in the order flag, key, value, unlike the constructor's key, flag, value.
 */
package app.adapter;

import com.startapp.sdk.internal.gb;
import com.startapp.sdk.internal.x2_2;

public final class KeyedBooleanCallable implements x2_2 {

    public final gb evaluator;
    public final boolean flag;
    public final String key;
    public final String value;

    public KeyedBooleanCallable(gb evaluator, String key, boolean flag, String value) {
        this.evaluator = evaluator;
        this.flag = flag;
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean call() {
        return this.evaluator.a(this.flag, this.key, this.value);
    }
}
