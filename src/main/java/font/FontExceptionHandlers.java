/*
 * Holds the single FontExceptionHandler that TypefaceResolver's constructor adds into its
 * coroutine context.
 */
package font;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontExceptionHandlers {
    public static final FontExceptionHandler handler = new FontExceptionHandler(CoroutineExceptionHandler.Key);
}
