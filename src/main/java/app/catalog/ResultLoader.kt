/*
 * Runs one of four jobs chosen by kind, and each branch reads the untyped context, payload and
 * bookmark fields differently. Kind 0 fetches a term result page, 1 collects one chapter flow into
 * an update channel, 2 moves to a source page, and any other kind saves reading history. Callers
 * must pass the types each branch casts to, or the cast throws.
 */
package app.catalog

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import reader.ui.ReaderUiState
import reader.ui.ReaderViewModel
import settings.ReaderMode
import java.util.concurrent.atomic.AtomicInteger

@Suppress("UNCHECKED_CAST")
internal class ResultLoader(
    private val kind: Int,
    private val context: Any?,
    private val page: Int,
    private val client: SiteClient?,
    private val payload: Any,
    private val bookmark: Any?
) {
    suspend fun run(): Any? = when (kind) {
        0 -> fetchTerm()
        1 -> collectChapters()
        2 -> loadSourcePage()
        else -> saveTermResult()
    }

    private suspend fun fetchTerm(): List<*> {
        val body = client!!.fetch(
            "https://catalog.example/?page=term_result&term=${ChapterKeys.encode(
                payload as String
            )}&val=${ChapterKeys.encode(bookmark as String)}&paged=${if (page < 1) 1 else page}"
        )
        return JsonFields.parseList(body)
    }

    private suspend fun collectChapters() {
        val pending = payload as AtomicInteger
        val channel = bookmark as SendChannel<IndexedValue<Any?>>
        // Here page indexes the ChapterFlow array. The finally block counts this collector down
        // even when collection fails, and only the collector that brings the shared counter to 0
        // finishes the channel.
        try {
            (context as Array<Flow<Any?>>)[page].collect { channel.send(IndexedValue(page, it)) }
        } finally {
            if (pending.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }

    private suspend fun loadSourcePage() {
        // Webtoon sources animate the list to page instead of loading the source page.
        if ((context as ReaderMode) === ReaderMode.WEBTOON) {
            (payload as LazyListState).animateScrollToItem(page)
        } else {
            (bookmark as PagerState).scrollToPage(page)
        }
    }

    private suspend fun saveTermResult() {
        val result = bookmark as ReaderUiState
        (context as ReaderViewModel).libraryRepository.saveReadingHistory(
            payload as String,
            ChapterKeys.comicUrlFromId(payload),
            result.comicTitle,
            result.comicType,
            result.coverUrl,
            result.chapterUrl,
            result.chapterId,
            result.chapterName,
            page,
            result.pages.size
        )
    }
}
