/*
 * Builds the reader's control bar from the current ReaderUiState and wires its actions to the view
 * model and to the two scroll states. Reading readerStateHolder.value during composition makes the
 * bar recompose whenever the state holder is replaced. Page and chapter counts are derived here:
 * totalPages is the page list size, and a chapter button is enabled when the matching URL is
 * non-null. The layout flag comes from readerModeState, while settingsState is only forwarded to
 * the settings callback.
 */
package reader.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.prinodor.reader.data.local.preferences.UserPreferences
import kotlinx.coroutines.CoroutineScope
import settings.ReaderMode

@Composable
internal fun AnimatedVisibilityScope.ChapterNavigationContent(
    viewModel: ReaderViewModel,
    scope: CoroutineScope,
    readerModeState: MutableState<UserPreferences>,
    listState: LazyListState,
    scrollState: PagerState,
    readerStateHolder: MutableState<ReaderUiState>,
    settingsState: MutableState<Boolean>,
) {
    val readerState = readerStateHolder.value
    ReaderControls(
        currentPage = readerState.currentPage,
        totalPages = readerState.pages.size,
        hasPrevChapter = readerState.prevChapterUrl != null,
        hasNextChapter = readerState.nextChapterUrl != null,
        isWebtoon = readerModeState.value.readerMode == ReaderMode.WEBTOON,
        isAutoScrolling = readerState.isAutoScrolling,
        onPrevChapter = viewModel::openPrevChapter,
        onNextChapter = viewModel::openNextChapter,
        onPageSelected = remember(viewModel, scope, readerModeState, listState, scrollState) {
            PageSelectCallback(viewModel, scope, listState, scrollState, readerModeState)
        },
        onSettings = remember(settingsState) { { settingsState.value = true } },
        onToggleAutoScroll = viewModel::toggleAutoScroll,
        modifier = null,
    )
}
