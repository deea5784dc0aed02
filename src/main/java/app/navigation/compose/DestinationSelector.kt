/*
 * Chooses the exit or enter animation for a screen change. It reads the leaving or arriving
 * entry's destination from the transition scope. It then calls the pop transition when the
 * navigator reports a pop or a predictive back gesture is active, and the normal transition
 * otherwise.
 */
package app.navigation.compose

import animation.EnterTransition
import animation.ExitTransition
import animation.TransitionScope
import app.navigation.ListEntry
import app.navigation.NavHierarchy
import runtime.MutableStateHolder

/** Picks the normal or the pop transition for a destination change; [id] selects exit or enter. */
class DestinationSelector(
    val navigator: ComposeNavigator,
    val popTransition: (Any?) -> Any?,
    val transition: (Any?) -> Any?,
    val inPredictiveBack: MutableStateHolder,
    val id: Int
) : (Any?) -> Any? {
    /**
     * p1 must be a TransitionScope, and the chosen lambda's result must be the matching transition
     * type, or a cast fails.
     */
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as TransitionScope
        when (id) {
            0 -> {
                // Id 0 builds the exit side, so it uses the entry being left.
                val destination = (scope.initialState() as ListEntry).destination as ComposeNavigator.Destination

                // Both flags are read at call time, so a change to either one takes effect on the
                // next transition.
                return if (!(navigator.isPop.value as Boolean) && !(inPredictiveBack.value as Boolean)) {
                    // The hierarchy is walked, but no destination supplies its own transition.
                    for (parent in NavHierarchy.of(destination)) {
                    }
                    transition.invoke(scope) as ExitTransition
                } else {
                    for (parent in NavHierarchy.of(destination)) {
                    }
                    popTransition.invoke(scope) as ExitTransition
                }
            }
            else -> {
                // Every other id builds the enter side from the entry being shown.
                val destination = (scope.targetState() as ListEntry).destination as ComposeNavigator.Destination

                return if (!(navigator.isPop.value as Boolean) && !(inPredictiveBack.value as Boolean)) {
                    for (parent in NavHierarchy.of(destination)) {
                    }
                    transition.invoke(scope) as EnterTransition
                } else {
                    for (parent in NavHierarchy.of(destination)) {
                    }
                    popTransition.invoke(scope) as EnterTransition
                }
            }
        }
    }
}
