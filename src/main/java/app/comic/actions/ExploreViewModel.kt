/*
 * Keeps explore state in a MutableStateFlow exposed read-only as uiStateFlow, and runs page loads
 * in viewModelScope; each new load or reset cancels the job started before it.
 */
package app.comic.actions

import app.catalog.CatalogRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExploreViewModel(val comicRepository: CatalogRepository) : ViewModel() {
    var loadJob: Job? = null
    val _uiState = MutableStateFlow(ExploreUiState())
    val uiStateFlow: StateFlow<ExploreUiState> = _uiState.asStateFlow()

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
}
