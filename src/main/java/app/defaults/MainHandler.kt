/*
 * The main-looper Handler that DrawableCallback posts a drawable's scheduled frames to: the lazy
 * one SharedDefaults keeps, built on first use.
 */
package app.defaults

import android.os.Handler

@Suppress("UNCHECKED_CAST")
internal val mainHandler: Lazy<Handler>
    get() = SharedDefaults.defaultValue as Lazy<Handler>
