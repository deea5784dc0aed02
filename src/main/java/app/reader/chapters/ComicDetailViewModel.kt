/*
 * Holds a comic detail screen's state. One private mutable flow holds screen state and is exposed
 * read-only. Four storage flows for favourite, history, read URLs and downloads are merged into
 * one user-state flow. Construction starts a ScreenLoadAction, and the download methods launch
 * RecomposeTask only once detail has been loaded.
 */
package app.reader.chapters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.RecomposeTask
import app.backup.ScreenLoadAction
import app.catalog.ChapterDownloadManager
import app.catalog.FavoriteRepository
import app.catalog.MappedFlow
import app.catalog.TextDownloader
import app.catalog.ChapterKeys
import app.catalog.SourceFetchCoroutine
import app.comic.model.ChapterSummary
import app.comic.model.ComicDetail
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.model.ReadingStatus
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComicDetailViewModel(
    private val comicId: String,
    private val comicRepository: TextDownloader,
    private val libraryRepository: FavoriteRepository,
    private val downloadRepository: ChapterDownloadManager,
) : ViewModel() {
    /**
     * Writes are kept inside this view model, and asStateFlow hands out a read-only view.
     */
    private val mutableUiState = MutableStateFlow(ComicDetailUiState())
    val uiState: StateFlow<ComicDetailUiState> = mutableUiState.asStateFlow()

    /**
     * combine emits only after all four sources have emitted once. Until then the empty
     * ComicDetailUserState is shown.
     */
    val combinedState: StateFlow<ComicDetailUserState> =
        combine(
            libraryRepository.favoriteDao.observeById(comicId),
            libraryRepository.historyDao.observeByComicId(comicId),
            MappedFlow<Set<String>>(libraryRepository.readChapterDao.observeReadUrlsForComic(comicId), 0),
            MappedFlow<Map<String, DownloadedChapterEntity>>(
                libraryRepository.downloadedChapterDao.observeForComic(comicId),
                1,
            ),
        ) { favorite, history, readChapterUrls, downloadsByUrl ->
            ComicDetailUserState(favorite, history, readChapterUrls, downloadsByUrl)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ComicDetailUserState())

    init {
        // Starts as soon as the view model is created, so loading does not wait for the UI.
        viewModelScope.launch(block = ScreenLoadAction(this@ComicDetailViewModel, null, 20))
    }

    fun downloadChapter(chapter: ChapterSummary) {
        // Before detail loads the call returns silently and the tap is dropped.
        val detail = mutableUiState.value.detail ?: return
        viewModelScope.launch(block = RecomposeTask(this@ComicDetailViewModel, detail, chapter, null, 15))
    }

    fun downloadChapters(chapters: List<ChapterSummary>) {
        val detail = mutableUiState.value.detail
        // A missing detail or an empty list skips the launch, so no task starts with nothing to
        // download.
        if (detail != null && chapters.isNotEmpty()) {
            viewModelScope.launch(block = RecomposeTask(this@ComicDetailViewModel, detail, chapters, null, 16))
        }
    }

    /** Adds the loaded comic to the favourites or removes it; nothing happens before detail loads. */
    fun toggleLibrary() {
        val detail = mutableUiState.value.detail ?: return
        viewModelScope.launch { libraryRepository.toggleFavorite(detail) }
    }

    fun setReadingStatus(status: ReadingStatus) {
        viewModelScope.launch(block = ScreenLoadAction(this@ComicDetailViewModel, status, null, 22))
    }

    fun toggleSortOrder() = mutableUiState.update { it.copy(newestFirst = !it.newestFirst) }

    // Suspend bodies run by ScreenLoadAction (kinds 20, 19, 22) and RecomposeTask (15, 16).

    /** Loads the comic's detail into the screen state, or an error message when the fetch fails. */
    internal suspend fun loadDetail() {
        mutableUiState.update { it.copy(isLoading = true, error = null) }
        try {
            val detail = withContext(Dispatchers.IO) {
                SourceFetchCoroutine(1, comicId, comicRepository.client).run() as ComicDetail
            }
            mutableUiState.update { it.copy(isLoading = false, detail = detail) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutableUiState.update { it.copy(isLoading = false, error = e.message ?: "Gagal memuat detail komik.") }
        }
    }

    /** Deletes the finished download of the chapter at url: its page files, then its row. */
    internal suspend fun deleteDownload(url: String) {
        val dao = libraryRepository.downloadedChapterDao
        val key = ChapterKeys.normalizeUrl(url)
        val entity = dao.getByUrl(key) ?: return
        withContext(Dispatchers.IO) { if (entity.localDir.isNotBlank()) File(entity.localDir).deleteRecursively() }
        dao.deleteByUrl(key)
    }

    internal suspend fun storeReadingStatus(status: ReadingStatus) =
        libraryRepository.favoriteDao.updateReadingStatus(comicId, status)

    internal suspend fun enqueueDownloads(detail: ComicDetail, chapters: List<ChapterSummary>) =
        downloadRepository.enqueueChapters(detail.comicId, detail.title, chapters)
}
