/*
 * Bundles many no-argument actions into a single class. The kind picks a branch, and first and
 * second hold the values captured when the action was built. Kind 0 trims a back stack while
 * holding the store's lock. Other kinds pass a captured item to a callback, clear focus before
 * updating state, open the current history entry, launch repository tasks, clamp a scroll index,
 * or open a URL. Most branches return Unit; kind 13 returns an Int.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.callbacks.ComicOpener
import app.comic.actions.ExploreViewModel
import app.comic.repository.ChapterRepository
import app.comic.repository.ChapterTask
import app.comic.repository.ComicRepository
import app.focus.FocusState
import app.foundation.ComicRefreshTask
import app.koma.lambda.TopLevelTab
import app.library.SelectionItem
import app.library.SettingItem
import app.library.ToggleItem
import app.lists.ListScrollState
import app.navigation.compose.BackStackNavigator
import app.state.MutableStateHolder
import app.state.ReadableState
import app.ui.components.SelectionController
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import com.startapp.sdk.internal.a5_2
import com.startapp.sdk.internal.e9
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThunkRunner(val kind: Int,
                  val first: Any?,
                  val second: Any?

)
    : () -> Any? {


    /**
     * The boolean is ignored, and this constructor always builds kind 0.
     */
    constructor(first: ListStore, second: ListEntry, ignored: Boolean) : this(0, first, second)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val store = first as ListStore
                val entry = second as ListEntry
                // The read and the write both happen under the store's lock, so concurrent trims
                // cannot overwrite each other. For example, [A, B, C] trimmed at B gives [A], and
                // if the entry is absent the list keeps all its elements.
                synchronized(store.lock) {
                    val backStack = store.backStack
                    // Keep only the entries that come before the given one
                    backStack.value = backStack.value.takeWhile { it != entry }
                }
                Unit
            }

            1 -> {
                (first as (Any?) -> Any?)((second as TopLevelTab).route)
                Unit
            }

            2 -> {
                (first as BackStackNavigator).pop(second as ListEntry, false)
                Unit
            }

            3 -> {
                (first as (Any?) -> Any?)(second as SelectionItem)
                Unit
            }

            4 -> {
                (first as SelectionController).submit(second as List<*>)
                Unit
            }

            5 -> {
                val focus = first as FocusState
                val state = second as MutableStateHolder
                // Focus is cleared before the holder is set to true.
                FocusState.clear(focus)
                state.value = true
                Unit
            }

            6 -> {
                val focus = first as FocusState
                val viewModel = second as ExploreViewModel
                FocusState.clear(focus)
                viewModel.reset()
                Unit
            }

            7 -> {
                val opener = first as ComicOpener
                val history = second as ReadableState
                // Each argument re-reads history.value and asserts that it is non-null, so a null
                // current entry throws NullPointerException before open is called.
                opener.open(
                    (history.value as HistoryEntity?)!!.comicId,
                    (history.value as HistoryEntity?)!!.title,
                    (history.value as HistoryEntity?)!!.coverUrl,
                    (history.value as HistoryEntity?)!!.type
                )
                Unit
            }

            8 -> {
                val callback = first as (Any?) -> Any?
                callback(((second as ReadableState).value as HistoryEntity?)!!)
                Unit
            }

            9 -> {
                val scope = first as CoroutineScope
                val repository = second as ComicRepository
                // launch returns at once and the refresh runs in the captured scope.
                scope.launch(block = ComicRefreshTask(repository, null, 5))
                Unit
            }

            10 -> {
                val scope = first as CoroutineScope
                val repository = second as ChapterRepository
                scope.launch(block = ChapterTask(repository, null, 1))
                Unit
            }

            11 -> {
                (first as (Any?) -> Any?)(second as SettingItem)
                Unit
            }

            12 -> {
                (first as (Any?) -> Any?)(second as ToggleItem)
                Unit
            }

            13 -> {
                val scrollState = first as ListScrollState
                val list = second as List<*>
                // Clamps the saved index into the list's range. For a list of 3, index 7 gives 2
                // and index -1 gives 0; for an empty list the upper bound is raised to 0, so the
                // result is 0.
                scrollState.scrollPosition.index.intValue
                    .coerceIn(0, (list.size - 1).coerceAtLeast(0))
            }

            14 -> {
                val text = first as MutableStateHolder
                val state = second as MutableStateHolder
                // The text is emptied before the flag is set to true.
                text.value = ""
                state.value = true
                Unit
            }

            15 -> {
                val context = first as Context
                val url = second as String
                // Any exception from starting the activity, such as when no app handles the URL,
                // is caught and discarded, and the branch still returns Unit.
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                Unit
            }

            else -> a5_2.a(first as e9, second as a5_2)
        }
    }

}
