/*
 * Renders one back-stack entry inside an animated visibility scope: invoke receives the scope, the
 * entry being shown and the composer, decides whether that entry should still be drawn, and if so
 * composes it through a remembered ComposeLambda inside EntryLocals.provide with the shared
 * saveable state.
 */
package app.navigation.compose

import app.animation.TransitionScope
import app.lambdas.GroupLambdas
import app.navigation.BackStackEntry
import app.owners.EntryLocals
import app.runtime.GroupComposer
import app.runtime.MutableValue
import app.runtime.ReadableState
import app.saveable.StateHolder
import app.saveable.StateHolderImpl
import app.transition.VisibilityScope

class BackStackEntryRenderer(
    val navState: TransitionScope,
    val entry: BackStackEntry,
    saveableState: StateHolderImpl,
    val isTransitioning: MutableValue,
    val backStack: ReadableState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    val saveableState: StateHolder = saveableState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as VisibilityScope
        var shown = p2 as BackStackEntry?
        val composer = p3 as GroupComposer
        // When the transition targets this renderer's entry, the shown entry is composed without
        // consulting the back stack.
        val isCurrent = navState.targetState.value == entry
        // Unless the flag is set or this is the target entry, only the last equal entry of the list is composed
        if (!(isTransitioning.value as Boolean) && !isCurrent) {
            val entries = backStack.value as List<*>
            val iterator = entries.listIterator(entries.size)
            while (true) {
                val candidate: Any?
                if (iterator.hasPrevious()) {
                    candidate = iterator.previous()
                    if (shown != candidate as BackStackEntry?) {
                        continue
                    }
                } else {
                    candidate = null
                }
                // With no equal entry the iterator runs out, shown becomes null, and only an empty
                // replace group is emitted.
                shown = candidate as BackStackEntry?
                break
            }
        }
        if (shown == null) {
            composer.startReplaceGroup(105930796)
        } else {
            composer.startReplaceGroup(-1520603531)
            // The two-argument constructor selects kind 2, which invokes the entry's
            // ComposeDestination content with the scope and the entry.
            val content = GroupLambdas.remember(-1263531443, ComposeLambda(shown, scope), composer)
            EntryLocals.provide(shown, saveableState, content, composer, 384)
        }
        composer.endGroup(false)
        return Unit
    }
}
