/*
 * Supplies a new Handler on the main looper each time it is invoked. The companion instance is
 * shared and can be reached from Java through a static getter.
 */
package app.defaults

import android.os.Handler
import android.os.Looper

/**
 * Creates a [Handler] bound to the main looper.
 */
class HandlerFactory : () -> Handler {

    /**
     * Shared instance of [HandlerFactory].
     */
    companion object {
        @JvmStatic
        val instance = HandlerFactory()
    }

    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
