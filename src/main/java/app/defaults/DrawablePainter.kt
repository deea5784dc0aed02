/*
 * Draws an Android Drawable through the painter base class and keeps it in step with changes the
 * drawable makes to itself. onRemembered attaches the lazily built DrawableCallback, after which every
 * invalidation raises redrawCount and refreshes _intrinsicSize. onDraw reads redrawCount, resets the
 * bounds and draws, so a change in the drawable reaches the next draw. onForgotten, which onAbandoned also calls,
 * stops, hides and detaches the drawable, and invalidations then no longer reach this object.
 */
package app.defaults

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import kotlin.math.roundToInt

/**
 * A painter which draws a [Drawable]. If the [drawable][Drawable] is [Animatable], the
 * animation is started when this painter is remembered, and stopped when it is forgotten
 * or abandoned.
 *
 * @param [drawable] the [Drawable] to draw.
 */
internal class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
    /**
     * Callback used by the [drawable] to invalidate itself and schedule its frames.
     * Created lazily on first use.
     */
    private val callback: Drawable.Callback by lazy { DrawableCallback(this) }

    /**
     * A state object which is incremented whenever we're invalidated. We read this value
     * during painting, so that we can always observe when the drawable has been invalidated but our
     * values haven't changed.
     */
    internal val redrawCount = mutableStateOf(0)

    /**
     * Intrinsic size of the [drawable], or the unspecified size when it has none.
     */
    internal val _intrinsicSize =
        mutableStateOf(
            (
                if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                    Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
                } else {
                    Size.Unspecified
                }
            ),
        )

    /**
     * @return the intrinsic size of the underlying [drawable]
     */
    override val intrinsicSize: Size get() = _intrinsicSize.value

    override fun DrawScope.onDraw() = drawIntoCanvas { canvas ->

        // Reading this solely for the read observation
        redrawCount.value

        val left = 0
        val top = 0
        // Bounds run from the origin to the width and height of size, each rounded to the
        // nearest integer, so 99.5 becomes 100. They are reset on every draw and replace the ones
        // set in init.
        val right = size.width.roundToInt()
        val bottom = size.height.roundToInt()

        drawable.setBounds(left, top, right, bottom)

        try {
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            // This sits in finally so that canvas.restore() always follows canvas.save(), even when draw
            // throws.
            canvas.restore()
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Scales a 0..1 fraction to 0..255. For example, 0.5 gives 127.5, which rounds to 128, and
        // anything above 1 is clamped to 255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // A null colorFilter clears the drawable's colour filter.
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean =
        drawable.setLayoutDirection(
            when (layoutDirection.ordinal) {
                0 -> android.util.LayoutDirection.LTR
                1 -> android.util.LayoutDirection.RTL
                else -> throw NoWhenBranchMatchedException()
            },
        )

    /**
     * Attaches the callback, makes the drawable visible and starts it when animatable.
     */
    override fun onRemembered() {
        // Android holds a drawable's callback only through a weak reference, so the painter's own
        // lazy field is what keeps the callback alive.
        drawable.setCallback(callback)
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    /**
     * Same as [onForgotten].
     */
    override fun onAbandoned() = onForgotten()

    /**
     * Stops the drawable when animatable, hides it and detaches its callback.
     */
    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    init {
        // If we're bounded, set the initial bounds on the drawable, otherwise rely on runtime bounds
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // This runs after the property initializers. A drawable with a negative intrinsic
            // width or height keeps the bounds it already had until the first draw sets them.
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
            )
        }
    }
}
