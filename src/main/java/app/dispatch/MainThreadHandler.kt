/*
 * Builds Handlers whose messages are asynchronous, so they are not held back by synchronization
 * barriers in the looper's queue. On API 28 and above it calls Handler.createAsync by reflection.
 * Below that it calls the three-argument constructor by reflection with async set to true, and
 * falls back to a plain Handler when that constructor is missing. The companion's init builds a
 * scheduler for the main looper once, when the class loads.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates asynchronous [Handler]s; a [HandlerScheduler] for the main looper is built once on class load.
 */
abstract class MainThreadHandler {

    companion object {
        @JvmField
        val reserved: Int = 0

        /**
         * Volatile, so a value written by one thread is seen by others without locking.
         */
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // The scheduler is not kept, and a failure while building it is swallowed.
            runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }
                .getOrNull()
        }

        /**
         * Only NoSuchMethodException is caught, and only on the pre-P path. Other reflective
         * errors, such as access or invocation failures, propagate to the caller.
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // createAsync is static, so invoke gets null as its receiver.
                Handler::class
                    .java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(
                        null,
                        looper,
                    ) as
                    Handler
            } else {
                try {
                    // The primitive boolean type is needed for the lookup to match the constructor
                    // signature. A null callback with true sends messages to the Handler itself,
                    // marked asynchronous.
                    Handler::class
                        .java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType,
                        ).newInstance(looper, null, true)
                } catch (_: NoSuchMethodException) {
                    Handler(looper)
                }
            }
    }
}
