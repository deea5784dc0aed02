/*
 * Dispatches one-argument calls to fourteen different targets through a single function-reference
 * class. The constructor's caseId fixes which branch of invoke runs for the life of the instance,
 * and each branch casts receiver and the argument to the types it expects, so a mismatch fails
 * with ClassCastException at the first cast. The branches register focus listeners, search for the
 * next focusable Android view, turn key events into text commits or mapped commands, forward
 * errors, update or schedule work on view models, broadcast Room table invalidations, and end
 * stored press interactions when focus is lost. Every branch returns Unit except the focus-search
 * and key branches, which return whether the event was handled.
 */
package app.backup

import android.graphics.Rect
import android.os.RemoteException
import android.util.Log
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.room.InvalidationTracker
import androidx.room.MultiInstanceInvalidationClient
import app.comic.actions.ExploreViewModel
import app.koma.lambda.RefreshAction
import app.reader.chapters.ComicDetailViewModel
import app.reader.ui2.ProgressLambda
import com.prinodor.reader.data.local.db.model.ReadingStatus
import coroutines.ErrorSink
import focus.FocusEvent
import focus.FocusInteropUtilsKt
import graphics.RectConversions
import interaction.ReadingListLookup
import keyinput.KeyEventHolder
import keyinput.KeyEventsKt
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import material.AutoScrollSpeedAction
import nodes.ReadingListAction
import nodes.ReadingListController
import reader.data.ReaderPage
import reader.ui.ReaderViewModel
import textedit.TextCommitCommand
import textinput.KeyInputHandler
import textinput.ShortcutAction
import textrange.TextRanges
import textselection.PageLoader

/** Bound single-argument function reference; [caseId] selects which target it calls. */
@Suppress("UNCHECKED_CAST")
class SwitchCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * The when has no fallthrough, so any caseId above 12, including a negative one, lands in the
     * final else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val listener = p1 as Function0<*>
                val listeners = (receiver as FocusableView).listeners
                // indexOf compares with equals, so a listener already present is not added a
                // second time and the order of first registration is kept.
                if (listeners.indexOf(listener) < 0) {
                    listeners.add(listener)
                }
                Unit
            }
            1 -> {
                val direction = (p1 as FocusEvent).value
                val view = receiver as FocusableView
                val handled: Boolean
                // Directions 7 and 8 skip the search entirely and report false.
                if (direction != 7 && direction != 8) {
                    // A direction with no Android equivalent throws rather than returning false.
                    val androidDirection = FocusInteropUtilsKt.toAndroidFocusDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = androidDirection.toInt()
                    // When visible bounds exist, the search starts from that rectangle. Otherwise
                    // it starts from the view's currently focused descendant.
                    val bounds = view.visibleBounds()
                    val rect: Rect? = if (bounds != null) {
                        RectConversions.toAndroidRect(bounds)
                    } else {
                        null
                    }
                    val finder = FocusFinder.getInstance()
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), intValue)
                    } else {
                        finder.findNextFocusFromRect(view, rect, intValue)
                    }
                    // A view found by FocusFinder counts as handled only if isFocusCandidate
                    // accepts it for the same direction and starting rectangle. No focus is
                    // requested in this branch.
                    handled = if (next != null) {
                        FocusInteropUtilsKt.isFocusCandidate(next, intValue, rect)
                    } else {
                        false
                    }
                } else {
                    handled = false
                }
                handled
            }
            2 -> {
                val event = (p1 as KeyEventHolder).nativeKeyEvent
                val holder = receiver as KeyInputHandler
                val selectionState = holder.preparedSelectionState
                val editable = holder.editable
                val action = event.action
                // handled ends false whenever neither a typed character nor a mapped command is
                // applied.
                var handled = true
                val command: TextCommitCommand?
                if (action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = holder.keyCombiner
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // A dead key: remember it and combine with the next character.
                        combiner.deadKeyCode = unicodeChar and Int.MAX_VALUE
                        codePoint = null
                    } else {
                        // A stored dead key is consumed by exactly one following character: it is
                        // cleared first and then combined. If getDeadChar returns 0, no combined
                        // form exists, so the plain character is typed and the dead key is
                        // dropped.
                        val deadKeyCode = combiner.deadKeyCode
                        if (deadKeyCode != null) {
                            combiner.deadKeyCode = null
                            val deadChar = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar)
                            codePoint = deadChar.takeIf { it != 0 } ?: unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    command = if (codePoint != null) {
                        // appendCodePoint writes characters outside the Basic Multilingual Plane
                        // as a two-char surrogate pair in the committed string.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        TextCommitCommand(text, 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                if (command != null) {
                    // Text is committed only to an editable field. In a read-only field the
                    // character is reported unhandled and the key mapping is not tried.
                    if (editable) {
                        holder.applyCommands(KeyEventsKt.listOf(command))
                        // cachedX is cleared whenever a typed character is committed, so a value
                        // cached before the insertion is not reused after it.
                        selectionState.cachedX = null
                    } else {
                        handled = false
                    }
                } else if (KeyEventsKt.getType(event) == 2) {
                    val keyCommand = holder.keyMapping.map(event)
                    // A mapped command that edits text is ignored unless the field is editable.
                    // Commands that do not edit text run either way.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        // consumed starts true and is handed to ShortcutAction. Whatever value it
                        // holds after the shortcut runs becomes the result.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val shortcut = ShortcutAction(keyCommand, holder, consumed, 3)
                        val value = holder.value
                        // The shortcut runs against a PageLoader built from the current value,
                        // offset mapping, layout result and selection state, so its changes are
                        // compared with the current value before anything is published.
                        val prepared = PageLoader(value, holder.offsetMapping, holder.state.layoutResult(), selectionState)
                        shortcut.invoke(prepared)
                        // onValueChange fires only when the resulting selection or text differs
                        // from the current value, so a command that changes nothing causes no
                        // update.
                        if (!TextRanges.areEqual(prepared.selection, value.selection) ||
                            prepared.annotatedString != value.annotatedString
                        ) {
                            val onValueChange = holder.onValueChange
                            val newSelection = prepared.selection
                            onValueChange.invoke(value.copy(prepared.annotatedString, newSelection))
                        }
                        // forceNextSnapshot is set after every mapped command that runs, even one
                        // that left the value unchanged.
                        val undoManager = holder.undoManager
                        if (undoManager != null) {
                            undoManager.forceNextSnapshot = true
                        }
                        handled = consumed.element
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            3 -> {
                // The throwable is passed unchanged to the receiver's handleError and is not
                // rethrown.
                val error = p1 as Throwable
                (receiver as ErrorSink).handleError(error)
                Unit
            }
            4 -> {
                val status = p1 as ReadingStatus
                val screen = receiver as ComicDetailViewModel
                // launch returns at once. The status is handled inside ScreenLoadAction on the
                // view model's scope, so it never runs if that scope is already cancelled.
                screen.viewModelScope.launch(block = ScreenLoadAction(screen, status, null, 22))
                Unit
            }
            5 -> {
                val query = p1 as String
                val screen = receiver as ComicDetailViewModel
                val uiState = screen.uiState
                // This is a compare-and-set loop. Each pass copies the latest state with only
                // chapterQuery replaced and retries if another writer changed uiState in between,
                // so concurrent updates to other fields are kept.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(chapterQuery = query)))
                Unit
            }
            6 -> {
                val query = p1 as String
                val screen = receiver as ExploreViewModel
                val uiState = screen.uiState
                // This uses the same retry loop as the chapter query but replaces only queryInput.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(queryInput = query)))
                Unit
            }
            7 -> {
                // Accepting any Number lets a boxed Int, Long or Double arrive. toInt truncates,
                // so 3.9 becomes page 3.
                val page = (p1 as Number).toInt()
                (receiver as ReaderViewModel).setCurrentPage(page)
                Unit
            }
            8 -> {
                // This performs the same conversion and setCurrentPage call as caseId 7.
                val page = (p1 as Number).toInt()
                (receiver as ReaderViewModel).setCurrentPage(page)
                Unit
            }
            9 -> {
                val chapter = p1 as ReaderPage
                val viewModel = receiver as ReaderViewModel
                // This call only schedules the page's progress work in ProgressLambda on the view
                // model's scope.
                viewModel.viewModelScope.launch(block = ProgressLambda(viewModel, chapter, null, 2))
                Unit
            }
            10 -> {
                // The speed may arrive as any Number and is narrowed to Float before the coroutine
                // is scheduled.
                val speed = (p1 as Number).toFloat()
                val viewModel = receiver as ReaderViewModel
                viewModel.viewModelScope.launch(block = AutoScrollSpeedAction(viewModel, speed, null, 1))
                Unit
            }
            11 -> {
                val show = p1 as Boolean
                val viewModel = receiver as ReaderViewModel
                // The flag is captured into RefreshAction and handled asynchronously on
                // viewModelScope.
                viewModel.viewModelScope.launch(block = RefreshAction(viewModel, show, null, 3))
                Unit
            }
            12 -> {
                val tableIds = p1 as Set<Int>
                val tracker = receiver as InvalidationTracker
                // Observers are copied under observerMapLock, and the lock is released before any
                // broadcast, so remote calls never run while it is held. Observers added after the
                // copy miss this round.
                val lock = tracker.observerMapLock
                lock.lock()
                val observers = try {
                    tracker.observerMap.values.toList()
                } finally {
                    lock.unlock()
                }
                for (wrapper in observers) {
                    val ids = wrapper.tableIds
                    val length = ids.size
                    var tables: Set<String> = emptySet()
                    // Each wrapper's tables are intersected with the invalidated ids. No ids gives
                    // an empty set, one id reuses singleTableSet, and several ids build a fresh
                    // set. For example, ids [3, 5] with tableIds {5} yields {tableNames[1]}.
                    if (length != 0) {
                        if (length != 1) {
                            tables = buildSet {
                                for (index in ids.indices) {
                                    if (tableIds.contains(ids[index])) {
                                        add(wrapper.tableNames[index])
                                    }
                                }
                            }
                        } else if (tableIds.contains(ids[0])) {
                            tables = wrapper.singleTableSet
                        }
                    }
                    if (!tables.isEmpty()) {
                        val observer = wrapper.observer
                        val client = observer.client as MultiInstanceInvalidationClient
                        // A stopped client is skipped, and the loop continues with the remaining
                        // observers.
                        if (client.stopped.get()) {
                            continue
                        }
                        try {
                            val service = client.service
                            // With no bound service the invalidation is not sent. A
                            // RemoteException is logged and does not stop the loop either.
                            if (service != null) {
                                service.broadcastInvalidation(client.clientId, tables.toTypedArray())
                            }
                        } catch (e: RemoteException) {
                            Log.w("ROOM", "Cannot broadcast invalidation", e)
                        }
                    }
                }
                Unit
            }
            else -> {
                val isFocused = p1 as Boolean
                val controller = receiver as ReadingListController
                val pressInteractions = controller.keyPressInteractions
                // Gaining focus only prepares the indication and leaves stored press interactions
                // untouched.
                if (isFocused) {
                    controller.initializeIndicationIfNeeded()
                } else {
                    // Without an interaction source, no release coroutines are launched, but the
                    // stored presses are still cleared below.
                    if (controller.interactionSource != null) {
                        val values = pressInteractions.values
                        val metadata = pressInteractions.metadata
                        // lastIndex is the last metadata word scanned. A table with fewer than two
                        // words skips the scan altogether.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            // Walk the hash table's control bytes; each full slot holds one value.
                            while (true) {
                                var slot = metadata[index]
                                // A word whose bytes all fail this test is skipped without looking
                                // at its individual slots.
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every word before lastIndex and 7 at
                                    // lastIndex. At lastIndex, index - lastIndex is 0, its inv is
                                    // -1, and -1 ushr 31 is 1.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (slotIndex in 0 until count) {
                                        if ((slot and 0xFFL) < 128L) {
                                            // The slot position is the word index times 8 plus the
                                            // byte offset, so byte 2 of word 1 reads values[10].
                                            // One ReadingListAction coroutine is launched per
                                            // stored press.
                                            val press = values[(index shl 3) + slotIndex] as ReadingListLookup
                                            controller.coroutineScope.launch(
                                                block = ReadingListAction(controller, press, null, 0)
                                            )
                                        }
                                        // Shifting right by 8 moves the next slot's byte into the
                                        // low position for the test.
                                        slot = slot shr 8
                                    }
                                    // Only the word at lastIndex gives a count other than 8, so
                                    // this break ends the scan there.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // The map is cleared on every focus loss, after the release coroutines have
                    // only been scheduled, so each coroutine works from the press it captured
                    // rather than from the map.
                    pressInteractions.clear()
                }
                Unit
            }
        }
    }
}
