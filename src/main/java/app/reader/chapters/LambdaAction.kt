/*
 * Rewarded-ad callback of ChapterDownloadAction: once the ad gate passes, kind 0 downloads the
 * chapter through the detail view model.
 */
package app.reader.chapters

import app.comic.model.ChapterSummary

class LambdaAction(
    val kind: Int,
    val viewModel: ComicDetailViewModel,
    val chapter: ChapterSummary,
) : () -> Unit {
    override fun invoke() {
        viewModel.downloadChapter(chapter)
    }
}
