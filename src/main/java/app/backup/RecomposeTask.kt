/*
 * Suspend bodies that queue chapter downloads for a loaded comic through the view model's download
 * manager: kind 15 queues the one chapter given, kind 16 the list given. The completion slot of the
 * decompiled calls is unused.
 */
package app.backup

import app.comic.model.ChapterSummary
import app.comic.model.ComicDetail
import app.reader.chapters.ComicDetailViewModel
import kotlinx.coroutines.CoroutineScope

class RecomposeTask(
    private val viewModel: ComicDetailViewModel,
    private val detail: ComicDetail,
    private val chapters: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = viewModel.enqueueDownloads(
        detail,
        if (kind == 15) listOf(chapters as ChapterSummary) else chapters as List<ChapterSummary>
    )
}
