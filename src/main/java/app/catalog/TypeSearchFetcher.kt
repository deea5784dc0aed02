/*
 * Fetches a by-type listing when kind is 0 and a search page for any other kind, then parses the
 * body with JsonFields.parseList. The query must be non-null in both cases.
 */
package app.catalog

internal class TypeSearchFetcher(
    private val kind: Int,
    private val client: SiteClient?,
    private val query: String?,
    private val page: Int
) {
    suspend fun run(): Any? =
        if (kind == 0) fetchByType()
        else fetchSearch()

    private suspend fun fetchByType(): List<*> {
        val body = client!!.fetch(
            "https://catalog.example/?page=type&type=${ChapterKeys.encode(query!!)}&paged=${if (page < 1) 1 else page}"
        )
        return JsonFields.parseList(body)
    }

    private suspend fun fetchSearch(): Any {
        val normalized = query!!.trim()
        // A query of only whitespace returns an empty list without any network call.
        if (normalized.length == 0) {
            return emptyList<Any>()
        } else {
            val body = client!!
                .fetch("https://catalog.example/?page=search&search=${ChapterKeys.encode(normalized.trim())}&paged=${if (page < 1) 1 else page}")
            return JsonFields.parseList(body)
        }
    }
}
