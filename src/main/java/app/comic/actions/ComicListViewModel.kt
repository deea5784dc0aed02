/*
 * Loads a comic's list page by page into one state flow that the UI reads through stateFlow. Page
 * 1 starts on construction, and loadNextPage asks for the following page only while no load is
 * running and the last page had items.
 */
package app.comic.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.TextDownloader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ComicListViewModel(
    val comicSlug: String,
    val comicTitle: String,
    val comicRepository: TextDownloader
) : ViewModel() {
    val uiState: MutableStateFlow<CatalogState> = MutableStateFlow(
        CatalogState(
            items = emptyList(),
            page = 0,
            hasMore = true,
            loading = true,
            failed = false,
            canLoadNextPage = false,
            error = null
        )
    )
    val stateFlow = uiState.asStateFlow()

    init { loadPage(1, refresh = false) }

    // refresh = true appends the page to the items already loaded
    fun loadPage(page: Int, refresh: Boolean) {
        viewModelScope.launch {
            val current = uiState.value
            // An append is dropped while the state still shows loading, as during the first page-1
            // fetch.
            if (refresh && current.loading) return@launch

            uiState.value =
                if (refresh) current.copy(error = null)
                else CatalogState(
                    items = emptyList(),
                    page = 0,
                    hasMore = true,
                    loading = true,
                    failed = false,
                    canLoadNextPage = true,
                    error = null
                )

            try {
                val list = comicRepository.getComicList(comicSlug, page)
                // An append builds on the snapshot taken before the fetch, while a full load
                // builds on the reset state, so its items start empty.
                val base = if (refresh) current else uiState.value
                uiState.value = base.copy(
                    items = base.items + list,
                    page = page,
                    loading = false,
                    canLoadNextPage = list.isNotEmpty(),
                    hasMore = list.isNotEmpty(),
                    error = null
                )
            } catch (e: Throwable) {
                // On failure the pre-launch snapshot comes back with the message, so a failed full
                // load keeps the earlier items.
                uiState.value = current.copy(error = e.message, loading = false)
            }
        }
    }

    fun loadNextPage() {
        val s = uiState.value
        if (!s.loading && !s.failed && s.hasMore) loadPage(s.page + 1, refresh = true)
    }
}
