/*
 * Exception handler created with a key; FontExceptionHandlers keeps the one instance, built with
 * w_2.a.
 */
package font;

import M4.x_2;

public final class FontExceptionHandler extends r4.a_2 implements x_2 {
    public FontExceptionHandler(r4.g_2 key) {
        super(key);
    }

    // exceptions from font loading coroutines are dropped
    public final void handleException(r4.h_2 context, Throwable exception) {
    }
}
