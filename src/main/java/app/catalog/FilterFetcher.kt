/*
 * Builds a catalog filter query from a ComicFilter and a page number, fetches it through
 * SiteClient and parses the body with JsonFields.parseList. IndexScroller, alongside it, scrolls a
 * LazyGridState to an index only when that index fits its item list.
 */
package app.catalog

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.comic.model.ComicFilter

internal class FilterFetcher(
    private val client: SiteClient,
    private val filter: ComicFilter,
    private val page: Int
) {
    suspend fun fetch(): List<*> {
        val body = client.fetch(buildUrl())
        return JsonFields.parseList(body)
    }

    private fun buildUrl(): String {
        val builder = StringBuilder(
            "https://catalog.example/?page=filter"
        )
        val type = filter.type
        // A blank type or status adds no parameter, so the request carries no constraint for it.
        if (type.isNotBlank()) {
            builder.append("&type=").append(ChapterKeys.encode(type))
        }
        val status = filter.status
        if (status.isNotBlank()) {
            builder.append("&status=").append(ChapterKeys.encode(status))
        }
        // Each multi-valued field repeats its bracketed key once per entry, and an empty list adds
        // nothing.
        for (genre in filter.genres) {
            builder.append("&genre[]=").append(ChapterKeys.encode(genre))
        }
        for (content in filter.contents) {
            builder.append("&content[]=").append(ChapterKeys.encode(content))
        }
        for (demographic in filter.demographics) {
            builder.append("&demographic[]=").append(ChapterKeys.encode(demographic))
        }
        for (theme in filter.themes) {
            builder.append("&theme[]=").append(ChapterKeys.encode(theme))
        }
        // Pages below 1 are clamped, so page 0 or -3 both request page 1.
        builder.append("&paged=").append(if (page < 1) 1 else page)
        return builder.toString()
    }
}

private class IndexScroller(
    private val items: List<*>,
    private val listState: LazyGridState,
    private val index: Int
) {
    suspend fun run() {
        // Only scroll when the index points at an existing item
        if (index >= 0 && index < items.size) {
            listState.scrollToItem(index)
        }
    }
}
