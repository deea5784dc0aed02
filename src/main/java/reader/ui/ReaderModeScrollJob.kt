/*
 * Jumps the reader to pageIndex without animation. The reader mode is read when run is called, not
 * at construction, so the vertical list or the pager scrolls according to the current setting.
 */
package reader.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import settings.ReaderMode
import com.prinodor.reader.data.local.preferences.UserPreferences

class ReaderModeScrollJob(
    private val kind: Int,
    private val pagerController: LazyListState,
    private val pageIndex: Int,
    private val pagerState: PagerState,
    private val preferences: MutableState<UserPreferences>,
) {
    suspend fun run() {
        val readerMode = preferences.value.readerMode
        if (readerMode == ReaderMode.WEBTOON) {
            pagerController.scrollToItem(pageIndex)
        } else {
            pagerState.scrollToPage(pageIndex)
        }
    }
}
