/*
 * Callbacks that change the reader layout or jump to a page, then move whichever scroll state the
 * layout uses. The webtoon layout scrolls a LazyListState by item index, while the paged layout
 * scrolls a PagerState by page index. In both layouts the item index equals the page index,
 * because the list places every page before the end-of-chapter item.
 */
package reader.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.prinodor.reader.data.local.preferences.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.ReaderMode

internal class ReaderModeCallback(
    private val viewModel: ReaderViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val scrollState: PagerState,
    private val readerStateHolder: MutableState<ReaderUiState>,
) : (ReaderMode) -> Unit {
    override fun invoke(mode: ReaderMode) {
        // The page is captured before anything is launched, so the scroll targets the page shown
        // when the mode was picked. For example, if page 5 is shown and the user switches to
        // WEBTOON, the list scrolls to item 5.
        val currentPage = readerStateHolder.value.currentPage
        // The mode change runs in viewModelScope, independent of the composition scope. The scroll
        // below does not wait for it to finish.
        viewModel.viewModelScope.launch {
            viewModel.changeReaderMode(mode)
        }
        // Keep the reader on the same page after switching layouts.
        scope.launch {
            if (mode == ReaderMode.WEBTOON) {
                listState.scrollToItem(currentPage)
            } else {
                scrollState.scrollToPage(currentPage)
            }
        }
    }
}

internal class PageSelectCallback(
    private val viewModel: ReaderViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val scrollState: PagerState,
    private val readerModeState: MutableState<UserPreferences>,
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        // The view model is told about the seek and the new page synchronously, before the scroll
        // coroutine starts.
        viewModel.onSeekStarted()
        viewModel.setCurrentPage(page)
        scope.launch {
            // The mode is read when the callback is invoked, not when it is built, so one
            // remembered instance stays correct across mode switches.
            if (readerModeState.value.readerMode == ReaderMode.WEBTOON) {
                listState.scrollToItem(page)
            } else {
                scrollState.scrollToPage(page)
            }
        }
    }
}
