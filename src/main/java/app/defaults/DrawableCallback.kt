/*
 * Relays a drawable's invalidations and frame scheduling to its DrawablePainter. Each invalidation
 * raises redrawCount by one and recomputes _intrinsicSize, and scheduled frames are posted through
 * mainHandler.
 */
package app.defaults

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

internal class DrawableCallback(val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        painter.redrawCount.value = painter.redrawCount.value + 1

        // Refresh the intrinsic size from the painter's drawable, unspecified when it has none.
        val drawable = painter.drawable
        painter._intrinsicSize.value =
            (
                if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                    Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
                } else {
                    Size.Unspecified
                }
            )
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        // The time given here is on the uptime clock that Drawable.Callback uses, which is the
        // same base that postAtTime expects.
        mainHandler.value.postAtTime(what, time)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        // removeCallbacks drops every pending post of this runnable, whichever drawable scheduled
        // it.
        mainHandler.value.removeCallbacks(what)
    }
}
