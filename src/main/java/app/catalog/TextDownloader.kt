/*
 * The site's fetch path as the app's screens and workers use it: downloadText(url) returns a feed's
 * body, and downloadText(url, referer, kind) runs a SourceFetchCoroutine of that kind on the IO
 * dispatcher (kind 0 a chapter's pages as ChapterContent, any other kind a comic's detail).
 * fetchText is TextFetcher.fetchText as a function value, and client the SiteClient built on it.
 */
package app.catalog

import app.net.TextFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextDownloader {
    val fetchText: suspend (String) -> String = TextFetcher::fetchText

    val client = SiteClient(fetchText)

    suspend fun downloadText(url: String): String = client.fetch(url)

    suspend fun downloadText(first: String, second: String, index: Int): app.comic.model.ChapterContent =
        withContext(Dispatchers.IO) { SourceFetchCoroutine(index, first, client).run() } as app.comic.model.ChapterContent
}
