package app.comic.actions

import app.comic.model.ComicFilter
import app.comic.model.ComicSummary

/**
 * Immutable snapshot of the explore screen. hasActiveFilters is true for a non-blank applied query
 * or a non-empty filter; countItems counts type and status once each when set, plus every genre
 * and content, e.g. type set, two genres and one content give 4.
 */
data class ExploreUiState(
    val queryInput: String = "",
    val activeQuery: String = "",
    val activeFilter: ComicFilter = ComicFilter(),
    val results: List<ComicSummary> = emptyList(),
    val currentPage: Int = 0,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null
) {
    val hasActiveFilters: Boolean
        get() = activeQuery.isNotBlank() || !activeFilter.isEmpty()
    val countItems: Int
        get() = ((if (activeFilter.type.isBlank()) 0 else 1) + (if (activeFilter.status.isBlank()) 0 else 1)) + activeFilter.genres.size + activeFilter.contents.size
    // The names the explore screen reads these by.
    val query: String get() = activeQuery
    val comics: List<ComicSummary> get() = results
    val filter: ComicFilter get() = activeFilter
    fun activeFilterCount(): Int = countItems
    fun isSearchActive(): Boolean = hasActiveFilters
}
