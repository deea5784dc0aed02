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
import app.comic.model.ChapterSummary
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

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
}
