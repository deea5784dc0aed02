/*
 * Exception handler created with a key; FontExceptionHandlers keeps the one instance, built with
 * w_2.a.
 */
package font;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public FontExceptionHandler(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }

    // exceptions from font loading coroutines are dropped
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }
}
