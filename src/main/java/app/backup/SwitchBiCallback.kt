/*
 * Dispatches two-argument calls to three targets chosen by caseId: a focus request on a
 * FocusableView with optional bounds, a network request that takes a continuation, and the
 * focus-change handler of a ReadingListTask. The focus-change branch keeps several pieces of node
 * state in step: the callback, a pinned TaskHandle, the focused-bounds observer, semantics, and
 * the focus interaction emitted to the interaction source. Gaining focus sets up the pinned handle
 * and the interaction, and losing focus releases and ends them.
 */
package app.backup

import focus.FocusEvent
import focus.FocusStatus
import focus.FocusStatusImpl
import geometry.RectBounds
import interaction.ReplacementHolder
import interaction.ReplacementTarget
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import layout.LayoutNodeUtils
import lazylayout.TaskHandle
import nodes.ReadingListTask
import remote.NetworkClient
import app.coroutine.PopularMangaContinuation

/** Bound two-argument function reference; [caseId] selects which target it calls. */
class SwitchBiCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val direction = p1 as FocusEvent
                val bounds = p2 as RectBounds?
                FocusableView.requestOwnerFocus(receiver as FocusableView, direction, bounds)
            }
            1 -> {
                val url = p1 as String
                val continuation = p2 as Continuation<*>
                // The continuation is passed straight through, and whatever requestWith returns is
                // returned unchanged.
                NetworkClient.requestWith(url, continuation)
            }
            else -> {
                val oldState = p1 as FocusStatus
                val newState = p2 as FocusStatus
                val node = receiver as ReadingListTask
                // Nothing happens for a detached node or when the old and new states agree on
                // isFocused, so repeated reports of the same state cause no side effects.
                if (node.isAttached) {
                    val isFocused = (newState as FocusStatusImpl).isFocused()
                    if (isFocused != (oldState as FocusStatusImpl).isFocused()) {
                        val onFocusChange = node.onFocusChange
                        if (onFocusChange != null) {
                            // The onFocusChange callback runs first, before any pinning, bounds
                            // notification or interaction events.
                            onFocusChange.invoke(isFocused)
                        }
                        if (isFocused) {
                            node.coroutineScope.launch(block = PopularMangaContinuation(node, null, 10))
                            val container = Ref.ObjectRef<Any?>()
                            // observeReads runs the callback that fills container. If it yields
                            // null, nothing is pinned and pinnedHandle becomes null.
                            LayoutNodeUtils.observeReads(node, SwitchNodeCallback(15, container, node))
                            val handle = container.element as TaskHandle?
                            if (handle != null) {
                                handle.pin()
                            }
                            node.pinnedHandle = handle
                            val coordinates = node.layoutCoordinates
                            // Bounds are reported on gain only when coordinates exist and their
                            // owner node is attached. Otherwise the observer is not notified.
                            if (coordinates != null && coordinates.ownerNode().isAttached) {
                                val observer = node.focusedBoundsObserver()
                                if (observer != null) {
                                    observer.onFocusBoundsChanged(node.layoutCoordinates)
                                }
                            }
                        } else {
                            // Losing focus releases the handle pinned on gain and always reports
                            // null bounds.
                            val pinned = node.pinnedHandle
                            if (pinned != null) {
                                pinned.release()
                            }
                            node.pinnedHandle = null
                            val observer = node.focusedBoundsObserver()
                            if (observer != null) {
                                observer.onFocusBoundsChanged(null)
                            }
                        }
                        LayoutNodeUtils.invalidateSemantics(node)
                        val source = node.interactionSource
                        if (source != null) {
                            if (isFocused) {
                                // Any earlier focus interaction is ended with a ReplacementTarget
                                // before a new ReplacementHolder is emitted, so at most one is
                                // outstanding.
                                val previous = node.focusInteraction
                                if (previous != null) {
                                    node.emitWithFallback(source, ReplacementTarget(previous))
                                    node.focusInteraction = null
                                }
                                val focus = ReplacementHolder()
                                node.emitWithFallback(source, focus)
                                node.focusInteraction = focus
                            } else {
                                // On loss, the outstanding interaction is ended and forgotten. If
                                // none is recorded, nothing is emitted.
                                val previous = node.focusInteraction
                                if (previous != null) {
                                    node.emitWithFallback(source, ReplacementTarget(previous))
                                    node.focusInteraction = null
                                }
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
