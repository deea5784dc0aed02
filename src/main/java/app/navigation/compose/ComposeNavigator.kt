/*
 * Navigator for composable destinations: navigate records each pushed entry and the previous top
 * in the state's transitions before pushing it, popBackStack pops through the same state, and
 * transitionInProgress records which of the two ran last, false after navigate and true after a
 * pop.
 */
package app.navigation.compose

import androidx.lifecycle.Lifecycle
import app.navigation.BackStackEntry
import app.navigation.BaseNavigator
import app.navigation.NavItem
import app.navigation.NavTarget
import app.navigation.NavigateOptions
import app.runtime.SnapshotState
import app.runtime.StateFactory

@NavItem("composable")
class ComposeNavigator : BaseNavigator() {
    val transitionInProgress: SnapshotState = StateFactory.mutableStateOf(false)

    override fun createDestination(): NavTarget {
        return ComposeDestination(this, ComposeNavigatorSingletons.content)
    }

    override fun navigate(
        entries: List<BackStackEntry>,
        navOptions: NavigateOptions?,
    ) {
        for (entry in entries) {
            val state = state()
            val backStack = state.backStack
            val transitions = state.transitions
            // Skip entries that are both transitioning and already on the back stack
            if (transitions.value.any { it === entry } && backStack.value.any { it === entry }) {
                continue
            }
            val last = backStack.value.lastOrNull()
            if (last != null) {
                transitions.value = transitions.value + last
            }
            transitions.value = transitions.value + entry
            state.push(entry)
        }
        // Cleared once after the whole list, even when every entry was skipped.
        transitionInProgress.value = false
    }

    override fun popBackStack(
        popUpTo: BackStackEntry,
        savedState: Boolean,
    ) {
        state().pop(popUpTo, savedState)
        transitionInProgress.value = true
    }

    fun markEntryStarted(entry: BackStackEntry) {
        val state = state()
        val transitions = state.transitions
        transitions.value = transitions.value + entry
        val controller = state.owner.controller
        // transitions is updated before this check, so it already holds the entry when the
        // exception is thrown; the lifecycle is raised to STARTED only for entries in the
        // controller's back queue.
        if (!controller.backQueue.contains(entry)) {
            throw IllegalStateException("Cannot transition entry that is not in the back stack")
        }
        entry.setMaxLifecycle(Lifecycle.State.STARTED)
    }
}
