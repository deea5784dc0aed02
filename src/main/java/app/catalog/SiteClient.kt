/*
 * The comic site's client: fetch returns the body of one site URL as text, and
 * fetchLatestChapters asks the site for the newest chapter of each favourite in one request.
 * fullDetailUrl and fullChapterUrl give the request URL of a comic's detail and of a chapter's
 * pages, from its URL or its id.
 */
package app.catalog

import app.comic.model.FavoriteUpdateItem
import app.net.TextFetcher
import org.json.JSONObject

class SiteClient(private val fetchText: suspend (String) -> String = TextFetcher::fetchText) {

    suspend fun fetch(url: String): String = fetchText(url)

    suspend fun fetcher(url: String): String = fetch(url)

    /**
     * One item per id, in the order asked; an id the site does not know comes back with known
     * false and blank chapter fields.
     */
    suspend fun fetchLatestChapters(ids: List<String>): List<FavoriteUpdateItem> {
        val body = fetch("https://catalog.example/?page=latest_chapters&ids=" + ChapterKeys.encode(ids.joinToString(",")))
        val json = JSONObject(body.trim())
        val serverTime = json.optLong("server_time", System.currentTimeMillis())
        val items = json.optJSONArray("items") ?: return emptyList()
        return (0 until items.length()).mapNotNull { items.optJSONObject(it) }.map { item ->
            FavoriteUpdateItem(
                comicId = JsonFields.optJsonString("id", item),
                known = item.optBoolean("known", false),
                chapterId = JsonFields.optJsonString("chapter_id", item),
                chapterName = JsonFields.chapterNumber(JsonFields.optJsonString("chapter", item)),
                observedAt = item.optLong("observed_at", serverTime),
                changedAt = item.optLong("changed_at", 0L),
                serverTime = serverTime,
            )
        }
    }
}

class SourceException(message: String) : Exception(message)

fun fullDetailUrl(url: String): String = ChapterKeys.comicUrlFromId(url)

fun fullChapterUrl(url: String): String = ChapterKeys.chapterUrlFromId(url)
