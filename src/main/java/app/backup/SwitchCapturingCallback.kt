/*
 * Records into the shared state reference the node or nodes that a traversal passes in, with
 * caseId choosing what to keep and what to return. The same Ref is written on every call, so the
 * caller reads state.element once the traversal has finished.
 */
package app.backup

import focus.FocusTarget
import input.HitTarget
import keyinput.KeyEventsKt
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.NodeChainEntry
import layout.TraversalDecision
import lazylayout.LazyPrefetchNode
import measure.LayoutNodeRef
import modifier.ModifierNode

/** Captures values from a predicate node traversal. */
@Suppress("UNCHECKED_CAST")
class SwitchCapturingCallback(
    @JvmField val state: Ref.ObjectRef<Any?>,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val target = p1 as FocusTarget
            state.element = target
            // Every target is stored and true is returned, so state holds the most recent target
            // passed in.
            true
        }
        1 -> {
            val entry = p1 as NodeChainEntry
            // Only an attached entry is recorded, and recording it returns false. A detached entry
            // returns true and leaves state unchanged.
            if ((entry as ModifierNode).node.isAttached) {
                state.element = entry
                false
            } else {
                true
            }
        }
        2 -> {
            // Cases 2 and 3 overwrite state on each call, keeping the latest LayoutNodeRef.
            state.element = p1 as LayoutNodeRef
            Unit
        }
        3 -> {
            state.element = p1 as LayoutNodeRef
            Unit
        }
        4 -> {
            val child = p1 as HitTarget
            val current = state.element
            // The first enabled child wins: once state is set, later children are ignored, and
            // disabled children are never recorded.
            if (current == null && child.enabled) {
                state.element = child
            }
            true
        }
        else -> {
            val entry = p1 as NodeChainEntry
            val prefetchState = (entry as LazyPrefetchNode).prefetchState
            // The list is created for the first entry and appended to afterwards, so state ends up
            // holding every prefetch state in visit order.
            var list = state.element as MutableList<Any?>?
            if (list != null) {
                list.add(prefetchState)
            } else {
                list = KeyEventsKt.mutableListOf(prefetchState)
            }
            state.element = list
            // The descendants of each entry are skipped, while the traversal continues to its
            // siblings.
            TraversalDecision.SkipSubtreeAndContinueTraversal
        }
    }
}
