/*
 * The site's fetch path as the app's screens and workers use it: downloadText(url) returns a feed's
 * body, and downloadText(url, referer, kind) runs a SourceFetchCoroutine of that kind on the IO
 * dispatcher (kind 0 a chapter's pages as ChapterContent, any other kind a comic's detail).
 * getComicList and getFilteredList give one page of a catalogue listing through the site's
 * fetchers. fetchText is TextFetcher.fetchText as a function value, and client the SiteClient
 * built on it.
 */
package app.catalog

import app.comic.model.ComicFilter
import app.comic.model.ComicSummary
import app.net.TextFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextDownloader {
    val fetchText: suspend (String) -> String = TextFetcher::fetchText

    val client = SiteClient(fetchText)

    suspend fun downloadText(url: String): String = client.fetch(url)

    suspend fun downloadText(first: String, second: String, index: Int): app.comic.model.ChapterContent =
        withContext(Dispatchers.IO) { SourceFetchCoroutine(index, first, client).run() } as app.comic.model.ChapterContent

    /**
     * One page of the listing a catalogue screen shows; slug is "<kind>/<arg>" of its route:
     * list, latest, type/<type>, search/<query>, colorized/<1|0> or completed.
     * genre/<term> and content/<term> (taxonomy terms) read the term_result listing (ResultLoader kind 0).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getComicList(slug: String, page: Int): List<ComicSummary> {
        val arg = slug.substringAfter('/', "")
        return when (slug.substringBefore('/')) {
            "list" -> ListFetcher(0, client, page).run()
            "latest" -> ListFetcher(1, client, page).run()
            "type" -> TypeSearchFetcher(0, client, arg, page).run()
            "search" -> TypeSearchFetcher(1, client, arg, page).run()
            "colorized" -> ColorizedListCoroutine(client, arg == "1", page).run()
            "genre", "content" -> ResultLoader(0, null, page, client, slug.substringBefore('/'), arg).run()
            else -> FilterFetcher(client, ComicFilter(status = "Completed"), page).fetch()
        } as List<ComicSummary>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getFilteredList(filter: ComicFilter, page: Int): List<ComicSummary> =
        FilterFetcher(client, filter, page).fetch() as List<ComicSummary>

    /**
     * The reader's chapter list: a comic's chapters (comicId a slug or its URL) in reading order,
     * oldest first, so the next chapter follows the current one; empty when the detail can't be had.
     */
    suspend fun getChapters(comicId: String): List<app.comic.model.ChapterSummary> = runCatching {
        (withContext(Dispatchers.IO) { SourceFetchCoroutine(1, comicId, client).run() } as app.comic.model.ComicDetail).chapters.reversed()
    }.getOrDefault(emptyList())

    /** The image URLs of one chapter's pages, in order. */
    suspend fun getChapterPages(chapterUrl: String): List<String> = downloadText(chapterUrl, chapterUrl, 0).imageUrls
}
