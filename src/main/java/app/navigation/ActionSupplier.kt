/*
 * Runs a no-argument action picked by kind. Kind 0 recomputes whether the owner's back-press
 * callback is enabled and then notifies it, kind 1 builds a new AheadCache, and every other kind
 * calls owner.refresh().
 */
package app.navigation

class ActionSupplier(val owner: NavigationController,
                     val kind: Int
)
    : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            owner.run {
                // Back handling is only enabled with more than one content entry on the stack
                backPressedCallback.value = backPressedEnabled &&
                        core.backStack.count { it.content !is ContentItem } > 1
                // Listeners are notified only after the new value is stored, so they see the
                // updated state.
                with(backPressedCallback) { onChange?.invoke() }
            }
            Unit
        }

        1 -> AheadCache()

        2,
        3,
        -> {
            owner.refresh()
        }

        else -> owner.refresh()
    }

}
