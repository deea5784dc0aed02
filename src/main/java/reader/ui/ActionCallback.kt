/*
 * Callback that runs onAction for any node. For kinds other than 0 and 1, a node that is not a
 * RawConnection throws ClassCastException first.
 */
package reader.ui

import androidx.sqlite.SQLiteConnection as RawConnection

class ActionCallback(
    private val kind: Int,
    private val onAction: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(node: Any?) {
        when (kind) {
            0 -> onAction()
            1 -> onAction()
            else -> {
                node as RawConnection
                onAction()
            }
        }
    }
}
