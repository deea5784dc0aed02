/*
 * Draws one chapter row. It picks the chapter by index and turns its URL into a key. That key is
 * used to read the row's current-chapter flag, read flag and download entry from the shared user
 * state. Remembered select and download actions are then handed to DownloadedChapterItem.
 */
package app.reader.chapters

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ads.AdManager
import app.comic.model.ChapterSummary
import app.comic.model.ComicDetail
import app.functions.Consumer2
import app.urls.ChapterKeys

@Composable
fun ChapterItemContent(
    index: Int,
    chapters: List<ChapterSummary>,
    onSelect: Consumer2,
    detail: ComicDetail,
    viewModel: ComicDetailViewModel,
    downloadDialog: AdManager?,
    activity: Activity,
    isDownloaded: Boolean,
    uiState: MutableState<ComicDetailUserState>,
) {
    // index must lie within chapters, otherwise this throws.
    val chapter = chapters[index]
    // The same key is used for history, read and download lookups, so those collections must be
    // keyed by ChapterKeys as well.
    val key = ChapterKeys.keyFor(chapter.url)
    // With no history the safe call yields null on the right side.
    val isReadCurrent = key == uiState.value.history?.lastChapterUrl
    val isRead = key in uiState.value.readChapterUrls
    val download = uiState.value.downloadsByUrl[key]

    // Rebuilt only when one of these inputs changes, so the row gets the same action object across
    // recompositions.
    val onSelectAction = remember(onSelect, chapter, detail) {
        ChapterSelectAction(onSelect, chapter, detail)
    }

    // download is a key so that a status change creates a new action, which then sees the current
    // entity and not an outdated one.
    val onDownloadAction = remember(download, viewModel, chapter, downloadDialog, activity, isDownloaded) {
        ChapterDownloadAction(
            entity = download,
            viewModel = viewModel,
            chapter = chapter,
            downloadDialog = downloadDialog,
            activity = activity,
            showConfirm = isDownloaded,
        )
    }

    DownloadedChapterItem(
        chapter = chapter,
        isReadCurrent = isReadCurrent,
        isRead = isRead,
        download = download,
        onSelect = onSelectAction,
        onDownload = onDownloadAction,
    )
}
