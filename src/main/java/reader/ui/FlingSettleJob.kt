/*
 * Scrolls a lazy list forward at a steady speed, one step per frame, and calls onFinished once the
 * list can scroll no further.
 */
package reader.ui

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class FlingSettleJob(
    private val animate: Boolean,
    private val density: Density,
    private val scrollState: LazyListState,
    private val onFinished: () -> Unit,
    private val startOffset: Float,
) {
    private var velocity = 0f
    private var lastFrameTime = 0L

    // Scrolls forward by startOffset dp per second, frame by frame, until the list reaches its end.
    suspend fun run() {
        if (!animate) return
        // startOffset is in dp per second. It is converted to pixels once, so the speed follows
        // screen density.
        velocity = with(density) { startOffset.dp.toPx() }
        lastFrameTime = withFrameNanos { it }
        while (animate) {
            val currentFrameTime = withFrameNanos { it }
            // The frame gap is capped at 50ms, so a stalled frame cannot make a big jump. At
            // 100dp/s, a 16ms frame moves 1.6dp, and a 200ms stall still moves only 5dp.
            val deltaSeconds = ((currentFrameTime - lastFrameTime) / 1_000_000_000f).coerceIn(0f, 0.05f)
            val dragDelta = velocity * deltaSeconds
            if (scrollState.canScrollForward) {
                scrollState.scrollBy(dragDelta)
            } else {
                onFinished()
                return
            }
            lastFrameTime = currentFrameTime
        }
    }
}
