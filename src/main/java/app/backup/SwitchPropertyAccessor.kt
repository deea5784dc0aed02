/*
 * Reads one of three properties of the bound receiver, chosen by caseId, through the
 * property-reference interface. Any caseId above 1 reads pendingState.
 */
package app.backup

import focus.FocusInvalidator
import kotlin.jvm.internal.MutablePropertyReference0Impl
import runtime.MutableStateHolder

/** Bound property reference; [caseId] selects which property it reads. Writing is not supported. */
class SwitchPropertyAccessor(
    flags: Int,
    @JvmField val caseId: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? = when (caseId) {
        0 -> (receiver as FocusableView).composeLayoutDirection
        1 -> (receiver as MutableStateHolder).value
        else -> (receiver as FocusInvalidator).pendingState
    }

    /**
     * Every caseId throws NullPointerException, so the reference can be read through but any write
     * fails.
     */
    override fun set(value: Any?) {
        when (caseId) {
            0 -> throw NullPointerException()
            1 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }
}
