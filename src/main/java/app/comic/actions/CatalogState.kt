/*
 * One catalogue list screen's state as ComicListViewModel builds it: the comics loaded so far,
 * the last page loaded and the loading / paging / error flags.
 */
package app.comic.actions

import app.comic.model.ComicSummary

data class CatalogState(
    val items: List<ComicSummary>,
    val page: Int,
    val hasMore: Boolean,
    val loading: Boolean,
    val failed: Boolean,
    val canLoadNextPage: Boolean,
    val error: String?
) {
    // The catalog screen reads the loaded comics by this name.
    val comics: List<ComicSummary> get() = items
}
