/*
 * Bundles many one-argument callbacks into a single class. The kind picks a branch, first and
 * second hold the values captured when the callback was built, and the invoke argument is cast to
 * whatever type that branch needs. Branches build navigation options, rebind the lifecycle
 * observer, create a banner view, drop a queued runnable, submit searches and filters to
 * ExploreViewModel, add lazy-list content, launch repository tasks, and forward to DAO helpers
 * with a raw connection. If the kind and the captured types do not match, the first cast throws
 * ClassCastException.
 */
package app.navigation

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.AdsController
import app.ads.banner.BannerAdListener
import app.callbacks.ComicItemHandler
import app.comic.actions.ExploreViewModel
import app.comic.model.ChapterSummary
import app.comic.model.ComicDetail
import app.comic.model.ComicFilter
import app.comic.repository.ChapterRepository
import app.comic.repository.ComicRepository
import app.compose.ComposableBlock
import app.db.RawConnection
import app.dispatch.DispatchHandler
import app.dispatch.DispatchRunnable
import app.focus.FocusState
import app.lists.ItemListScope
import app.navigation.compose.ComposeResult
import app.navigation.compose.ScreenNavigator
import app.reader.ChapterUrlTask
import reader.ui.ReaderViewModel
import app.state.MutableStateHolder
import app.state.ReadableState
import app.tasks.ComicTask
import app.tasks.DisposeHandle
import app.ui.components.ItemContentType
import app.ui.components.StatusChip
import app.ui.components.StatusHeader
import app.ui.lists.ComicRowItem
import com.prinodor.reader.data.local.db.dao.DownloadedChapterDao_Impl
import com.prinodor.reader.data.local.db.dao.FavoriteDao_Impl
import com.prinodor.reader.data.local.db.dao.HistoryDao_Impl
import com.prinodor.reader.data.local.db.dao.ReadChapterDao_Impl
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import com.prinodor.reader.data.local.db.entity.ReadChapterEntity
import com.prinodor.reader.data.local.db.model.ReadingStatus
import com.startapp.sdk.ads.banner.Banner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CallbackLambda(val kind: Int,
                     val first: Any?,
                     val second: Any?)
    : (Any?) -> Any? {


    /**
     * The parameter order is the reverse of the fields: the controller becomes second and the
     * lifecycle owner becomes first, and kind is fixed at 2.
     */
    constructor(second: NavigationController, first: LifecycleOwner) : this(2, first, second)

    /**
     * Kinds 0 and 4 to 12 return Unit. Kind 1 returns a DisposeHandle, kind 2 a ComposeResult,
     * kind 3 the configured banner, and kinds 13 and up return whatever the DAO helper returns.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = first as ContentNode
                val core = (second as NavigationController).core
                val value = arg as NavOptionsSpec
                // Enter and exit are cleared to 0 on every call, whether or not the pop-up rule
                // below applies.
                value.anim.run {
                    enter = 0
                    exit = 0
                }
                // Pop up to the start node unless the current node's parent is already in the hierarchy
                if (node is ContentItem && NavHelpers.hierarchy(node)
                        .none { it == core.currentNode()?.parent }) {
                    // These two fields are set together and only in this branch; in every other
                    // case the options keep their earlier popUpTo and singleTop.
                    value.popUpTo = NavHelpers.findStart(core.rootNode()).info.id
                    value.singleTop = true
                }
                Unit
            }

            1 -> {
                DisposeHandle(4,
                    first as ReadableState,
                    second as ScreenNavigator)
            }

            2 -> {
                val controller = second as NavigationController
                val owner = first as LifecycleOwner
                val core = controller.core
                val observer = core.lifecycleObserver
                // The observer is rebound only when the owner changes, so the shared observer is
                // never added twice. It is removed from the previous owner first, and when there
                // is no previous owner the safe calls skip the removal.
                if (owner != core.lifecycleOwner) {
                    core.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    core.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                ComposeResult()
            }

            3 -> {
                val adsController = first as AdsController
                val state = second as MutableStateHolder
                val value = arg as Context
                // The banner fills the parent's width and wraps its height. Its listener gets the
                // banner, the ads controller and the state holder, and loading starts as soon as
                // the view is built.
                Banner(value).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setBannerListener(BannerAdListener(this, adsController, state, 4))
                    loadAd(320, 50)
                }
            }

            4 -> {
                (first as DispatchHandler).handler.removeCallbacks(second as DispatchRunnable)
                Unit
            }

            5 -> {
                val callback = first as (String, ComicDetail) -> Any?
                val detail = second as ComicDetail
                // The detail captured at construction is passed alongside the string, so the
                // caller only has to supply the string.
                callback(arg as String, detail)
                Unit
            }

            6 -> {
                val focus = first as FocusState
                val viewModel = second as ExploreViewModel
                // Focus is cleared before the text is read. Text that is empty or only whitespace
                // resets the view model; for example, "  abc " is trimmed to "abc" and starts a
                // new search.
                FocusState.clear(focus)
                val uiState = viewModel.uiState
                val query = uiState.value.searchText.trim()
                if (query.isEmpty()) {
                    viewModel.reset()
                } else {
                    // Old comics, page and error are cleared and the filter is set back to its
                    // default before page 1 loads, so the new query does not show results from the
                    // previous search.
                    uiState.update {
                        it.copy(
                            query = query,
                            filter = ComicFilter(),
                            comics = emptyList(),
                            page = 0,
                            isLoading = true,
                            error = null
                        )
                    }
                    viewModel.loadPage(1, false)
                }
                Unit
            }

            7 -> {
                val viewModel = first as ExploreViewModel
                val state = second as MutableStateHolder
                val filter = arg as ComicFilter
                // The holder is set to false first. A default filter resets the view model; any
                // other filter clears the search text and query, so text search and filtering are
                // not combined.
                state.value = false
                if (filter.isDefault()) {
                    viewModel.reset()
                } else {
                    viewModel.uiState.update {
                        it.copy(
                            searchText = "",
                            query = "",
                            filter = filter,
                            comics = emptyList(),
                            page = 0,
                            isLoading = true,
                            error = null
                        )
                    }
                    viewModel.loadPage(1, false)
                }
                Unit
            }

            8 -> {
                val list = first as List<*>
                val handler = second as ComicItemHandler
                val scope = arg as ItemListScope
                // One item is added per list element. The content type and the row content both
                // get the same list, and the row also gets the handler.
                scope.items(list.size, null, ItemContentType(5, list),
                    ComposableBlock(-632812321, ComicRowItem(1, list, handler), true))
                Unit
            }

            9 -> {
                val scope = first as CoroutineScope
                val repository = second as ComicRepository
                // launch returns at once and the task runs in the given scope with the string
                // argument, so this callback does not wait for the repository.
                scope.launch(block = ComicTask(repository, arg as String, null, 29))
                Unit
            }

            10 -> {
                val scope = first as CoroutineScope
                val repository = second as ChapterRepository
                scope.launch(block = ChapterUrlTask(repository, arg as String, null, 0))
                Unit
            }

            11 -> {
                val status = first as ReadingStatus?
                val onSelect = second as (Any?) -> Any?
                val scope = arg as ItemListScope
                // A single header comes first, then one chip for each ReadingStatus entry in
                // declaration order. The current status, which may be null, and the select
                // callback are passed to both.
                scope.item(content = ComposableBlock(-587850418, StatusHeader(8, status, onSelect), true))
                val entries = ReadingStatus.entries
                scope.items(entries.size, null, ItemContentType(7, entries),
                    ComposableBlock(-632812321, StatusChip(entries, status, onSelect, 2), true))
                Unit
            }

            12 -> {
                val viewModel = first as ReaderViewModel
                val state = second as MutableStateHolder
                val chapter = arg as ChapterSummary
                // The holder is set to false before the chapter is selected, and only the
                // chapter's url reaches the view model.
                state.value = false
                viewModel.onChapterSelected(chapter.url)
                Unit
            }

            // Kinds 13 and up forward the captured values and the connection supplied at call time
            // to a DAO helper and return its result.
            13 -> DownloadedChapterDao_Impl.insertChapter(first as DownloadedChapterDao_Impl,
                second as DownloadedChapterEntity, arg as RawConnection)

            // Here both captured values are strings rather than a DAO, unlike the other DAO kinds.
            14 -> FavoriteDao_Impl.updateStatus(first as String, second as String, arg as RawConnection)

            15 -> FavoriteDao_Impl.insertAll(first as FavoriteDao_Impl,
                second as List<FavoriteEntity>, arg as RawConnection)

            16 -> FavoriteDao_Impl.insert(first as FavoriteDao_Impl,
                second as FavoriteEntity, arg as RawConnection)

            // Here the string is first and the DAO is second, which is the reverse of the insert
            // kinds.
            17 -> FavoriteDao_Impl.delete(first as String, second as FavoriteDao_Impl, arg as RawConnection)

            18 -> HistoryDao_Impl.upsert(first as HistoryDao_Impl,
                second as HistoryEntity, arg as RawConnection)

            19 -> HistoryDao_Impl.insertAll(first as HistoryDao_Impl,
                second as List<HistoryEntity>, arg as RawConnection)

            20 -> ReadChapterDao_Impl.insert(first as ReadChapterDao_Impl,
                second as ReadChapterEntity, arg as RawConnection)

            else -> ReadChapterDao_Impl.insertAll(first as ReadChapterDao_Impl,
                second as List<ReadChapterEntity>, arg as RawConnection)
        }
    }

}
