/*
 * Renders one of five list or sheet sections, chosen by the section number: the chapter header,
 * recent items, a history card, the popular block, or a chapter picker. The three untyped fields
 * carry that section's inputs and are cast in the branch, so a mismatched constructor call fails
 * at the cast. Each branch runs its body only when the bits kept by mask 0x11 are not exactly 16;
 * otherwise composer.N() is called. Callbacks are stored in the composer and recreated only when
 * their inputs compare as changed or the slot still holds the O.k_2.a marker.
 */
package app.reader.chapters

import K.g3_2
import K.m3
import K.n3_2

import O.Q0_2
import O.Y_2

import app.reader.history.HistoryCardAction
import app.reader.home.HomeSections
import app.reader.home.HomeUiState
import app.reader.home.HomeViewModel
import app.comic.model.ComicDetail
import app.reader.sheet.ChapterPickerList

import com.prinodor.reader.data.local.db.entity.HistoryEntity

class ChapterListSections(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val section: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (section) {
            0 -> {
                // Chapter header: shows the total chapter count before any filtering, plus the
                // sort flag and the query from uiState.
                val detail = first as ComicDetail
                val viewModel = second as ComicDetailViewModel
                val uiState: Q0_2 = third as Y_2
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val size = detail.chapters.size
                    val ascending = (uiState.value as ChapterListState).sortAscending
                    val query = (uiState.value as ChapterListState).chapterQuery
                    // Both method references depend only on viewModel. A different instance
                    // recreates them; otherwise the stored references are reused across
                    // recompositions.
                    val queryInvalid = composer.i(viewModel)
                    var onQueryChange = composer.H()
                    val empty = O.k_2.a
                    if (queryInvalid || onQueryChange === empty) {
                        val reference = viewModel::onChapterQueryChange
                        composer.d0(reference)
                        onQueryChange = reference
                    }
                    val sortInvalid = composer.i(viewModel)
                    var onToggleSort = composer.H()
                    if (sortInvalid || onToggleSort === empty) {
                        val reference = viewModel::toggleSortOrder
                        composer.d0(reference)
                        onToggleSort = reference
                    }
                    ChapterListComponents.ChapterHeader(size, ascending, query, onQueryChange as (String) -> Unit,
                            onToggleSort as () -> Unit, composer, 0)
                } else {
                    composer.N()
                }
            }
            1 -> {
                val onPrimaryAction = first as Function0<*>
                val onSecondaryAction = second as Function0<*>
                val homeState: Q0_2 = third as Y_2
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    // Only the recent items are read from the home state; the two actions are
                    // passed through unchanged.
                    HomeSections.RecentSection((homeState.value as HomeUiState).recentItems, onPrimaryAction,
                            onSecondaryAction, composer, 0)
                } else {
                    composer.N()
                }
            }
            2 -> {
                val onOpen = first as B4.g_2
                val historyState = second as Q0_2
                val onRemove = third as Function1<*, *>
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    // The !! means this section must only be composed while historyState holds a
                    // non-null HistoryEntity; a null value throws here.
                    val history = (historyState.value as HistoryEntity?)!!
                    // Each action is rebuilt when its own callback or the history state changes.
                    // Actions 7 and 8 both wrap the same state object, so they read its current
                    // value.
                    val openInvalid = composer.g(onOpen) or composer.g(historyState)
                    var onClick = composer.H()
                    val empty = O.k_2.a
                    if (openInvalid || onClick === empty) {
                        onClick = HistoryCardAction(7, onOpen, historyState)
                        composer.d0(onClick)
                    }
                    val removeInvalid = composer.g(onRemove) or composer.g(historyState)
                    var onRemoveClick = composer.H()
                    if (removeInvalid || onRemoveClick === empty) {
                        onRemoveClick = HistoryCardAction(8, onRemove, historyState)
                        composer.d0(onRemoveClick)
                    }
                    HomeSections.HistoryCard(history, onClick as Function0<*>, onRemoveClick as Function0<*>, composer, 0)
                } else {
                    composer.N()
                }
            }
            3 -> {
                val homeViewModel = first as HomeViewModel
                val onComicClick = second as B4.g_2
                val homeState: Q0_2 = third as Y_2
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    // The header strings are fixed; 54 and 12 are the flag integers passed after
                    // the composer. A spacer of height 10 follows.
                    HomeSections.SectionHeader("Populer Hari Ini", "10 komik paling banyak dibaca", null, null, composer, 54, 12)
                    t.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(a0.o_2.a, 10.0F))
                    val popular = (homeState.value as HomeUiState).popular
                    // The retry reference is cached against homeViewModel, in the same way as the
                    // callbacks in section 0.
                    val retryInvalid = composer.i(homeViewModel)
                    var onRetry = composer.H()
                    if (retryInvalid || onRetry === O.k_2.a) {
                        val reference: () -> Unit = homeViewModel::retryPopular
                        composer.d0(reference)
                        onRetry = reference
                    }
                    HomeSections.PopularSection(popular, onRetry as () -> Unit, onComicClick, composer, 0)
                } else {
                    composer.N()
                }
            }
            else -> {
                // Chapter picker: a column 460 high with 16 of horizontal padding, a title and a
                // list. Any section value other than 0–3 lands here.
                val chapters = first as List<*>
                val currentChapter = second as String
                val onSelect = third as Function1<*, *>
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.a,
                            460.0F), 16.0F, 0.0F, 2)
                    val measurePolicy = t.s_2.a(t.j_2.c, a0.c_2.m, composer, 0)
                    val hash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, modifier)
                    val constructor = z0.j_2.b
                    // Opens the column node, following the same create-or-reuse and setter order
                    // as a row. The title and list must come before composer.p(true) closes it.
                    composer.W()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    O.b_2.v(z0.j_2.f, composer, measurePolicy)
                    O.b_2.v(z0.j_2.e, composer, localMap)
                    val setHash = z0.j_2.g
                    if (composer.O_3 || composer.H() != hash) {
                        l.c_2.i(hash, composer, hash, setHash)
                    }
                    O.b_2.v(z0.j_2.d, composer, materialized)
                    // The count in the title is the size of the given list; for example, 12
                    // chapters give "Pilih Chapter (12)".
                    val title = "Pilih Chapter (${chapters.size})"
                    val style = (composer.k(n3_2.a) as m3).g
                    g3_2.b(title, androidx.compose.foundation.layout.a_2.n(a0.o_2.a, 0.0F, 0.0F, 0.0F, 10.0F, 7), 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532)
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(24.0F)
                    val arrangement = t.j_2.g(6.0F)
                    // The picker content is rebuilt when the chapter list, the current chapter or
                    // the selection callback changes. Otherwise the stored ChapterPickerList is
                    // reused.
                    val listInvalid = composer.i(chapters) or composer.g(currentChapter) or composer.g(onSelect)
                    var listContent = composer.H()
                    if (listInvalid || listContent === O.k_2.a) {
                        listContent = ChapterPickerList(chapters, currentChapter, onSelect, 7)
                        composer.d0(listContent)
                    }
                    e2.q_2.b(null, null, contentPadding, arrangement, null, null, false, null, listContent as Function1<*, *>, composer, 24960, 491)
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
        }
        return Unit
    }
}
