/*
 * Builds the colorized listing URL from the flag and page, then hands the fetched body to
 * JsonFields.parseList.
 */
package app.catalog

class ColorizedListCoroutine(
    private val source: SiteClient,
    private val colorized: Boolean,
    private val page: Int,
) {

    suspend fun run(): Any {
        val colorizedFlag = if (colorized) 1 else 0
        // A page below 1 is clamped, so page 0 requests paged=1.
        val url = "https://comics.example/?page=colorized&colorized=" +
            colorizedFlag + "&paged=" + page.coerceAtLeast(1)
        return JsonFields.parseList(source.fetcher(url))
    }
}
