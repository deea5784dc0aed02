/*
 * Keeps explore state in a MutableStateFlow exposed read-only as uiStateFlow, and runs page loads
 * in viewModelScope; each new load or reset cancels the job started before it.
 */
package app.comic.actions

import app.catalog.TextDownloader as CatalogRepository
import app.comic.model.ComicFilter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreViewModel(val comicRepository: CatalogRepository) : ViewModel() {
    var loadJob: Job? = null
    val _uiState = MutableStateFlow(ExploreUiState())
    val uiStateFlow: StateFlow<ExploreUiState> = _uiState.asStateFlow()
    val uiState: MutableStateFlow<ExploreUiState> get() = _uiState

    fun loadNextPage() {
        val flow = _uiState.value
        // The next page loads only when a query or filter is active, no load is running and more
        // pages remain, e.g. currentPage 2 requests page 3.
        if (flow.hasActiveFilters && !flow.isLoading && !flow.isLoadingMore && flow.hasMore) {
            loadPage(flow.currentPage + 1, true)
        }
    }

    fun loadPage(page: Int, refresh: Boolean) {
        loadJob?.cancel()
        // The page loading itself runs in the ExplorePageLoader coroutine block.
        loadJob = viewModelScope.launch(
            block = ExplorePageLoader(this, refresh, page, null, 1) as suspend CoroutineScope.() -> Unit
        )
    }

    fun reset() {
        loadJob?.cancel()
        // Restores all defaults, clearing query, filter, results and paging.
        _uiState.value = ExploreUiState()
    }

    fun onQueryInputChanged(query: String) = _uiState.update { it.copy(queryInput = query) }

    // A blank query resets; otherwise the filter is dropped and page 1 of the search loads.
    fun submitSearch() {
        val query = _uiState.value.queryInput.trim()
        if (query.isEmpty()) return reset()
        _uiState.update { it.copy(activeQuery = query, activeFilter = ComicFilter(), results = emptyList(), currentPage = 0, isLoading = true, error = null) }
        loadPage(1, false)
    }

    // An empty filter resets; any other clears the text search, so search and filter don't combine.
    fun applyFilter(filter: ComicFilter) {
        if (filter.isEmpty()) return reset()
        _uiState.update { it.copy(queryInput = "", activeQuery = "", activeFilter = filter, results = emptyList(), currentPage = 0, isLoading = true, error = null) }
        loadPage(1, false)
    }

    fun clearSearchAndFilter() = reset()

    // Retries the failed page: page 1 when nothing is shown yet, else the page after the last one.
    fun retry() {
        val s = _uiState.value
        if (s.results.isEmpty()) loadPage(1, false) else loadPage(s.currentPage + 1, true)
    }
}
