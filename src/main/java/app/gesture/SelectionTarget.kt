/*
 * The pointer a gesture follows: its id (PointerId(-1) while no pointer is down) and its last
 * position, kept up to date by SelectionUpdateJob while fingers move.
 */
package app.gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

class SelectionTarget {
    var value: PointerId = PointerId(-1L)
    var position: Offset = Offset.Zero
}
