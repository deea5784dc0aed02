/*
 * Pointer-input handlers chosen by kind. Kind 0 waits for the next pointer event and runs
 * onAction, and that callback must be non-null. Any other kind needs a non-null target: it records
 * the first down's id and position, keeps both up to date while fingers move, and resets the id to
 * -1 when every pointer is up.
 */
package reader.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import app.gesture.SelectionTarget

class SelectionUpdateJob(
    private val kind: Int,
    private val onAction: (() -> Unit)?,
    private val target: SelectionTarget?,
) {
    suspend fun AwaitPointerEventScope.run() {
        when (kind) {
            0 -> {
                // The Initial pass sees the event before child handlers, so the action runs before
                // children can consume it.
                awaitPointerEvent(PointerEventPass.Initial)
                onAction!!.invoke()
            }

            else -> {
                val target = target!!
                val down = awaitFirstDown(requireUnconsumed = false)
                target.value = down.id
                target.position = down.position

                // Follow the tracked pointer, falling back to the last pressed one, until all are released.
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    val selectedCandidates = event.changes.filter { it.pressed }
                    // Example: fingers A (tracked) and B are down and A lifts. A is no longer
                    // pressed, so tracking moves to B, the last pressed pointer.
                    val activeCandidate = selectedCandidates.firstOrNull { it.id == target.value }
                        ?: selectedCandidates.lastOrNull()

                    if (activeCandidate != null) {
                        target.value = activeCandidate.id
                        target.position = activeCandidate.position
                    }
                    if (selectedCandidates.isEmpty()) {
                        target.value = PointerId(-1L)
                        return
                    }
                }
            }
        }
    }
}
