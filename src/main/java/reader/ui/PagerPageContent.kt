/*
 * Builds the item content lambda for a horizontal pager: for each index it looks up the page and
 * lays it out through ReaderPageLayout with a one-based page number.
 */
package reader.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember

fun PagerPageContent(
    pages: List<ComicItem>,
    pagerState: PagerState,
    onTap: () -> Unit,
    imageKey: Long,
    pageState: MutableFloatState
): @Composable PagerScope.(Int) -> Unit = { index ->
    val page = pages[index]
    val pageNumberState = remember(index, pagerState) {
        { value: Float -> if (pagerState.currentPage == index) pageState.floatValue = value }
    }
    ReaderPageLayout(
        page = page,
        pageNumber = index + 1,
        pageNumberState = pageNumberState,
        onTap = onTap,
        imageKey = imageKey
    )
}
