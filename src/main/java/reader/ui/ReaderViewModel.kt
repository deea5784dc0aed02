/*
 * Drives the chapter reader by loading a chapter's page list, tracking the visible page and saving
 * the comic's reading progress. All screen data lives in one ReaderUiState flow, and each method
 * replaces it with copy(). Construction starts the first chapter load and, when the comic ID is
 * not blank, a separate fetch of the chapter list. Neighbour links come from the chapter list,
 * whichever of it and the pages arrives last, and progress is written only after page changes settle.
 */
package reader.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.FavoriteRepository
import app.catalog.TextDownloader
import app.catalog.ChapterKeys
import app.comic.model.ChapterSummary
import android.net.Uri
import java.io.File
import com.prinodor.reader.data.local.db.dao.DownloadedChapterDao
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.model.DownloadStatus
import settings.ReaderBackground
import settings.ReaderMode
import com.prinodor.reader.data.local.preferences.UserPreferences
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReaderViewModel(
    chapterUrl: String,
    private val comicId: String,
    comicTitle: String,
    comicType: String,
    coverUrl: String,
    private val comicRepository: TextDownloader,
    val libraryRepository: FavoriteRepository,
    private val downloadedChapterDao: DownloadedChapterDao,
    private val preferencesRepository: UserPreferencesRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        ReaderUiState(
            comicId = comicId,
            comicTitle = comicTitle,
            comicType = comicType,
            coverUrl = coverUrl,
            chapterUrl = ChapterKeys.normalizeUrl(chapterUrl)
        )
    )
    val uiState: StateFlow<ReaderUiState> =
        _uiState.asStateFlow()

    /**
     * Holds the running chapter load so that a newer request can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Holds the pending delayed progress save, which is replaced on every page change.
     */
    private var pageJob: Job? = null
    /** The last history write; each write waits for the one before it, so they land in the order they were made. */
    private var saveJob: Job? = null


    /**
     * Shares preference updates while they are collected and keeps the upstream alive for five
     * seconds after the last collector leaves. Default UserPreferences are exposed until the first
     * value arrives.
     */
    val preferences = preferencesRepository
        .preferences
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = UserPreferences()
        )

    init {
        loadChapter(chapterUrl)

        if (comicId.isNotBlank()) {
            viewModelScope.launch {
                val chapters = comicRepository.getChapters(comicId)
                // A chapter whose pages came before the list was saved without its name: save it again with it.
                val unnamed = _uiState.value.let { it.pages.isNotEmpty() && it.chapterName.isBlank() }
                _uiState.update { it.withChapters(chapters) }
                if (unnamed) saveReadingProgress(_uiState.value.currentPage)
            }
        }
    }

    fun loadChapter(chapterUrl: String) {
        // The same normalized form is fetched, stored and compared with each chapter's normalized
        // URL, so those comparisons stay consistent.
        val normalizedUrl = ChapterKeys.normalizeUrl(chapterUrl)

        loadJob?.cancel()

        loadJob = viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }

            runCatching {
                // A completed download is read from its page files (file:// URIs), anything else online.
                val download = downloadedChapterDao.getByUrl(normalizedUrl)?.takeIf { it.status == DownloadStatus.COMPLETED }
                val pages = download?.let(::pageFiles)?.ifEmpty { null } ?: comicRepository.getChapterPages(normalizedUrl)

                val isOffline = pages.isNotEmpty() && pages.all { page ->
                    page.startsWith("file://")
                }

                val flattened = _uiState.value.chapters

                // This is -1 when the chapter list is not loaded yet or does not contain this
                // chapter, which makes both neighbour links null below.
                val currentIndex =
                    flattened.indexOfFirst { chapter ->
                        ChapterKeys.normalizeUrl(chapter.chapterUrl) == normalizedUrl
                    }

                // The page position resets to the first page. At index 3, prev is index 2 and next
                // is index 4. At index -1, getOrNull(0) would return the first chapter, so takeIf
                // discards it.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isOffline = isOffline,

                        chapterUrl = normalizedUrl,
                        chapterName = flattened.getOrNull(currentIndex)?.name ?: download?.chapterName.orEmpty(),

                        pages = pages,

                        currentPage = 0,
                        initialScrollPage = 0,

                        prevChapterUrl =
                            flattened.getOrNull(index = currentIndex - 1)
                                ?.takeIf { currentIndex >= 0 }
                                ?.chapterUrl,

                        nextChapterUrl =
                            flattened.getOrNull(index = currentIndex + 1)
                                ?.takeIf { currentIndex >= 0 }
                                ?.chapterUrl,
                    )
                }
                // An opened chapter is saved at once (history row and read mark), replacing a pending
                // save of the chapter before it.
                pageJob?.cancel()
                saveReadingProgress(currentPage = 0)

            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                _uiState.update { current ->
                    current.copy(
                        isLoading = false,
                        error = throwable.message ?: "Unable to load chapter."
                    )
                }
            }
        }
    }

    fun setCurrentPage(page: Int) {
        val state = _uiState.value

        if (state.pages.isEmpty()) {
            return
        }

        // Out-of-range requests are clamped: with 10 pages, 12 becomes 9 and -3 becomes 0.
        val nextPage =
            page.coerceIn(
                minimumValue = 0,
                maximumValue = state.pages.lastIndex,
            )

        // An unchanged page neither updates state nor restarts the save timer.
        if (nextPage == state.currentPage) {
            return
        }

        _uiState.update { current ->
            current.copy(currentPage = nextPage)
        }

        // Cancelling the previous timer means only a page that stays current for 500 ms is saved.
        pageJob?.cancel()

        pageJob = viewModelScope.launch {
            delay(timeMillis = 500)

            saveReadingProgress(currentPage = nextPage)
        }
    }

    private fun saveReadingProgress(currentPage: Int) {
        // Chapter details are read when the save runs, after the delay, and nothing is saved for a
        // blank comic ID.
        val state = _uiState.value
        val comicId = state.comicId

        if (comicId.isBlank()) {
            return
        }

        // The write runs in its own coroutine, so a later cancellation of pageJob does not stop
        // it.
        val previousSave = saveJob
        saveJob = viewModelScope.launch {
            previousSave?.join()
            libraryRepository.saveReadingProgress(
                comicId = comicId,
                chapterUrl = state.chapterUrl,
                chapterName = state.chapterName,
                page = currentPage,
                title = state.comicTitle,
                type = state.comicType,
                coverUrl = state.coverUrl,
                chapterId = state.chapterId,
                pageCount = state.pages.size,
            )
        }
    }

    // Toggles the visibility of the reader controls.
    fun toggleControls() {
        _uiState.update {
            it.copy(showControls = !it.showControls)
        }
    }

    /**
     * This only clears the flag and does nothing when auto-scroll is already off.
     */
    fun stopAutoScroll() {
        if (!_uiState.value.isAutoScrolling) {
            return
        }

        _uiState.update {
            it.copy(isAutoScrolling = false)
        }
    }

    fun toggleAutoScroll() {
        _uiState.update { it.copy(isAutoScrolling = !it.isAutoScrolling) }
    }

    fun openPrevChapter() {
        _uiState.value.prevChapterUrl?.let(::loadChapter)
    }

    fun openNextChapter() {
        _uiState.value.nextChapterUrl?.let(::loadChapter)
    }

    fun onChapterSelected(chapterUrl: String) = loadChapter(chapterUrl)

    /** A jump to another page (slider or page grid) ends auto-scroll. */
    fun onSeekStarted() = stopAutoScroll()

    suspend fun changeReaderMode(mode: ReaderMode) = preferencesRepository.setReaderMode(mode)

    fun setReaderBackground(background: ReaderBackground) {
        viewModelScope.launch { preferencesRepository.setReaderBackground(background) }
    }

    fun setAutoScrollSpeed(speed: Float) {
        viewModelScope.launch { preferencesRepository.setAutoScrollSpeed(speed) }
    }

    fun setKeepScreenOn(enabled: Boolean) {
        viewModelScope.launch { preferencesRepository.setKeepScreenOn(enabled) }
    }

    /** A download's page files (<i>.jpg), in page order, as file:// URIs. */
    private fun pageFiles(download: DownloadedChapterEntity): List<String> =
        File(download.localDir).listFiles { file -> file.isFile && file.length() > 0 }.orEmpty()
            .sortedBy { it.nameWithoutExtension.toIntOrNull() ?: Int.MAX_VALUE }
            .map { Uri.fromFile(it).toString() }

    /** Takes the chapter list; a chapter already shown gets its neighbours and name from it. */
    private fun ReaderUiState.withChapters(list: List<ChapterSummary>): ReaderUiState {
        val (prev, next) = chapterNeighbors(chapterUrl, list)
        return copy(
            chapters = list, prevChapterUrl = prevChapterUrl ?: prev, nextChapterUrl = nextChapterUrl ?: next,
            chapterName = chapterName.ifBlank { list.find { ChapterKeys.normalizeUrl(it.url) == chapterUrl }?.name.orEmpty() }
        )
    }
}

/** The previous and next chapter URLs around chapterUrl in a list in reading order; nulls when it is not listed. */
fun chapterNeighbors(chapterUrl: String, chapters: List<ChapterSummary>): Pair<String?, String?> {
    val index = chapters.indexOfFirst { ChapterKeys.normalizeUrl(it.url) == ChapterKeys.normalizeUrl(chapterUrl) }
    return if (index < 0) null to null else chapters.getOrNull(index - 1)?.url to chapters.getOrNull(index + 1)?.url
}

/** The reader's name for an entry of a comic's chapter list. */
typealias ChapterItem = ChapterSummary

/** A chapter entry's URL, under the name the reader's code reads it by. */
val ChapterSummary.chapterUrl: String get() = url
