/*
 * The home screen's view model (callers also name it HomeViewModel and StateFlowHolder): it loads
 * the popular-today ranking, the latest updates and the completed comics, each into its own
 * section of HomeUiState, and follows the newest reading-history row for the continue-reading
 * card. refresh() reloads all three sections for pull to refresh; each retry reloads one. A
 * failed load keeps the section's earlier comics and sets its error text.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.catalog.FavoriteRepository
import app.catalog.TextDownloader
import app.comic.model.ComicSummary
import app.comic.model.PopularComic
import app.coroutine.fetchPopularManga
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/** One home section: loading flag, the comics shown, and the error text of the last failed load. */
data class SectionState<T>(val isLoading: Boolean = true, val comics: List<T> = emptyList(), val error: String? = null)

typealias ComicSectionState = SectionState<ComicSummary>

/** recentItems holds the latest updates ("Update Terbaru"). */
data class HomeUiState(
    val popular: SectionState<PopularComic> = SectionState(),
    val recentItems: ComicSectionState = SectionState(),
    val completedComics: ComicSectionState = SectionState(),
    val isRefreshing: Boolean = false,
)

class RefreshViewModel(
    private val catalogRepository: TextDownloader,
    private val libraryRepository: FavoriteRepository,
) : ViewModel() {
    private val state = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = state.asStateFlow()

    /** The most recently read comic, or null while the history is empty. */
    val latestHistory: StateFlow<HistoryEntity?> =
        libraryRepository.historyDao.observeLatest().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init { refresh() }

    fun refresh(): Job = viewModelScope.launch {
        state.update { it.copy(isRefreshing = true) }
        joinAll(retryPopular(), retryLatest(), retryCompleted())
        state.update { it.copy(isRefreshing = false) }
    }

    fun retryPopular(): Job = load({ fetchPopularManga(catalogRepository) }, { popular }) { copy(popular = it) }

    fun retryLatest(): Job = load({ catalogRepository.getComicList("latest/-", 1) }, { recentItems }) { copy(recentItems = it) }

    fun retryCompleted(): Job = load({ catalogRepository.getComicList("completed/-", 1) }, { completedComics }) { copy(completedComics = it) }

    /** Drops the comic's history row; the continue-reading card follows the history flow. */
    fun removeHistory(entry: HistoryEntity): Job = viewModelScope.launch { libraryRepository.removeHistory(entry) }

    private fun <T> load(
        fetch: suspend () -> List<T>,
        section: HomeUiState.() -> SectionState<T>,
        write: HomeUiState.(SectionState<T>) -> HomeUiState,
    ): Job = viewModelScope.launch {
        state.update { it.write(it.section().copy(isLoading = true, error = null)) }
        val result = runCatching { fetch() }
        state.update { s ->
            s.write(SectionState(false, result.getOrElse { s.section().comics },
                result.exceptionOrNull()?.let { it.message ?: "Gagal memuat data. Periksa koneksi." }))
        }
    }
}

/** Builds RefreshViewModel from the app's catalog and library repositories. */
@Suppress("UNCHECKED_CAST")
class ViewModelFactoryArgs(
    private val catalogRepository: TextDownloader,
    private val libraryRepository: FavoriteRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RefreshViewModel(catalogRepository, libraryRepository) as T

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)
}
