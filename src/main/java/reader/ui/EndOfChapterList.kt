/*
 * Fills a lazy list with one item per page, followed by an optional end-of-chapter item that
 * triggers the next chapter.
 */
package reader.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Color

internal class EndOfChapterList(
    private val pages: List<PageSource>,
    private val showEndOfChapter: Boolean,
    private val color: Color,
    private val onNextChapter: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Each page's model is its item key, so models must be distinct within one list. Page i
        // therefore stays at item index i.
        lazyListScope.items(pages, key = { it.model }) { page ->
            PageBackgroundContent(
                pages = pages,
                color = color
            )(this, pages.indexOf(page))
        }
        // The end item comes after all pages, so it never shifts page indices.
        if (showEndOfChapter) {
            lazyListScope.item {
                EndOfChapterItem(color, onNextChapter)
            }
        }
    }
}
