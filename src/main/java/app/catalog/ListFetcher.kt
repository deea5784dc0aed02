/*
 * Fetches the catalog list when kind is 0 and the latest page otherwise. Pages below 1 are clamped
 * to 1, and each body is parsed with JsonFields.parseList.
 */
package app.catalog

internal class ListFetcher(
    private val kind: Int,
    private val client: SiteClient?,
    private val page: Int
) {
    suspend fun run(): Any =
        if (kind == 0) fetchList()
        else fetchLatest()

    private suspend fun fetchList(): List<*> {
        val url = "https://catalog.example/?page=list&paged=" + (if (page < 1) 1 else page)
        return JsonFields.parseList(client!!.fetch(url))
    }

    private suspend fun fetchLatest(): List<*> {
        val url = "https://catalog.example/?page=latest&paged=" + (if (page < 1) 1 else page)
        return JsonFields.parseList(client!!.fetch(url))
    }
}
