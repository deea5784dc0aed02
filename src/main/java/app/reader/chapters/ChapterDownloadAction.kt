/*
 * Handles a tap on a chapter's download control, using the chapter's stored download entry. Active
 * or queued downloads are ignored. A finished download launches ScreenLoadAction for the chapter
 * URL. Otherwise the chapter is downloaded directly when no AdManager is given, or behind a
 * rewarded ad whose callback is a LambdaAction bound to the view model and chapter.
 */
package app.reader.chapters

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.backup.ScreenLoadAction
import app.comic.model.ChapterSummary
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.model.DownloadStatus
import kotlinx.coroutines.launch

class ChapterDownloadAction(
    private val entity: DownloadedChapterEntity?,
    private val viewModel: ComicDetailViewModel,
    private val chapter: ChapterSummary,
    private val downloadDialog: AdManager?,
    private val activity: Activity?,
    private val showConfirm: Boolean,
) : () -> Unit {
    override fun invoke() {
        // A null entity gives a null status, so chapters with no stored download go to the else
        // branch.
        when (entity?.status) {
            DownloadStatus.DOWNLOADING,
            DownloadStatus.QUEUED -> Unit
            DownloadStatus.COMPLETED -> {
                val url = chapter.url
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(block = ScreenLoadAction(viewModel, url, null, 19))
            }

            else -> {
                // Without an AdManager the download starts immediately, with no prompt.
                when (downloadDialog) {
                    null -> viewModel.downloadChapter(chapter)
                    else -> {
                        downloadDialog.showRewardedAd(
                            activity = activity,
                            fromInterstitial = showConfirm,
                            cost = 1,
                            onDone = LambdaAction(
                                kind = 0,
                                viewModel = viewModel,
                                chapter = chapter,
                            ),
                        )
                    }
                }
            }
        }
        // Every branch ends here, so invoke always yields Unit.
        return Unit
    }
}
