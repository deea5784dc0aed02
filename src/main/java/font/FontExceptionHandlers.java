/*
 * Holds the single FontExceptionHandler that TypefaceResolver's constructor adds into its
 * coroutine context.
 */
package font;

import M4.w_2;

public final class FontExceptionHandlers {
    public static final FontExceptionHandler handler = new FontExceptionHandler(w_2.a);
}
