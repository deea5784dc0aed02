/*
 * Fills the chapter list in a fixed order, with the title header always first. What follows
 * depends on the loading state, the error message and whether detail is present. When detail
 * exists, it adds the actions, info and chapter-header items, then the chapter rows after sorting
 * and filtering. Sorting and filtering read the view model's state, while loading and error read
 * uiState.
 */
package app.reader.chapters

import O.Q0_2
import O.Y_2

import android.app.Activity

import app.reader.common.ListItemKey
import app.reader.detail.DetailSectionContent
import app.reader.functions.ChapterKeyFunction
import app.reader.model.Chapter
import app.comic.model.ComicDetail
import app.reader.navigation.Navigator

class ChapterListContent(
    val detail: ComicDetail?,
    val viewModel: ComicDetailViewModel,
    val mangaTitle: String,
    val sourceUrl: String,
    val coverUrl: String,
    val uiState: Y_2,
    val onChapterClick: Function2<*, *, *>,
    val history: Q0_2,
    val chapterState: Y_2,
    val onReadPage: Function1<*, *>,
    val navigator: Navigator,
    val activity: Activity,
    val loggedInSource: Boolean
) : (Any?) -> Any? {
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as v.h_2
        val detail = this.detail
        val header = DetailSectionContent(mangaTitle, sourceUrl, coverUrl, detail, 1)
        // Each item's content is wrapped by W.e_2 with a fixed integer key, and 3 is passed as the
        // last argument for every item.
        v.h_2.n(scope, W.e_2(1062235255, header, true), 3)
        // A missing detail shows the skeleton while loading and the error item when a message
        // exists. If detail is null with no loading and no error, only the header is shown.
        if ((uiState.value as ChapterListState).isLoading && detail == null) {
            // Placeholder rows while the detail is still loading
            v.h_2.n(scope, ChapterListComponents.loadingSkeleton, 3)
        } else {
            val errorMessage = (uiState.value as ChapterListState).errorMessage
            if (errorMessage != null && detail == null) {
                val errorItem = ChapterErrorItem(0, viewModel, uiState)
                v.h_2.n(scope, W.e_2(1926069272, errorItem, true), 3)
            } else if (detail != null) {
                val actions = DetailActionsItem(detail, viewModel, onChapterClick, history, chapterState, 0)
                v.h_2.n(scope, W.e_2(-691874697, actions, true), 3)
                val info = DetailSectionContent(detail, viewModel, onReadPage, uiState, 2)
                v.h_2.n(scope, W.e_2(-550774482, info, true), 3)
                val chapterHeader = ChapterListSections(detail, viewModel, uiState, 0)
                v.h_2.n(scope, W.e_2(83524527, chapterHeader, true), 3)
                // Apply the sort order and the search query from the view model's state
                var chapters: List<Chapter> = detail.chapters
                val state = viewModel.state.value as ChapterListState
                if (!state.sortAscending) {
                    chapters = chapters.asReversed()
                }
                val query = state.chapterQuery.trim()
                if (query.isNotEmpty()) {
                    chapters = chapters.filter { it.title.contains(query, ignoreCase = true) }
                }
                // An empty result, whether the detail has no chapters or the query matches none,
                // shows emptyState instead of rows.
                if (chapters.isEmpty()) {
                    v.h_2.n(scope, ChapterListComponents.emptyState, 3)
                } else {
                    val keyFunction = ChapterKeyFunction(7)
                    val count = chapters.size
                    // Keys, content types and item content all take the same filtered list, so
                    // index i refers to the same chapter in each. The item count comes from that
                    // list too.
                    val key = ListItemKey(25, keyFunction, chapters)
                    val contentType = ListItemContentType(0, chapters)
                    val itemContent = ChapterItemContent(chapters, onChapterClick, detail, viewModel, navigator,
                            activity, loggedInSource, history)
                    scope.o(count, key, contentType, W.e_2(-632812321, itemContent, true))
                }
            }
        }
        return Unit
    }
}
