/*
 * Reads the site's JSON: plain string fields, cleaned titles and chapter names, genre lists and
 * the comic listings every catalogue page answers with.
 */
package app.catalog

import app.comic.model.ComicSummary
import org.json.JSONArray
import org.json.JSONObject

object JsonFields {

    /** The field as text; "" when it is missing or null. */
    fun optJsonString(key: String, obj: JSONObject): String =
        if (obj.isNull(key)) "" else obj.optString(key, "").trim()

    fun cleanTitle(title: String): String = title.trim().replace(Regex("\\s+"), " ")

    /** A bare number becomes "Chapter <n>"; other names keep their words, spaces collapsed. */
    fun chapterNumber(chapter: String): String {
        val name = cleanTitle(chapter)
        return if (name.matches(Regex("\\d+(\\.\\d+)?"))) "Chapter $name" else name
    }

    /** Genres given as strings or as {name} objects; blanks are skipped. */
    fun parseGenres(array: JSONArray?): List<String> {
        if (array == null) return emptyList()
        return (0 until array.length()).mapNotNull { i ->
            when (val genre = array.opt(i)) {
                is JSONObject -> optJsonString("name", genre)
                is String -> genre.trim()
                else -> null
            }?.takeIf { it.isNotEmpty() }
        }
    }

    /**
     * A listing page: a JSON array of comics. Entries without a comic URL or a title are left
     * out; a blank body is an empty page.
     */
    fun parseList(body: String): List<ComicSummary> {
        val trimmed = body.trim()
        if (trimmed.isEmpty()) return emptyList()
        val array = JSONArray(trimmed)
        return (0 until array.length()).mapNotNull { i ->
            val item = array.optJSONObject(i) ?: return@mapNotNull null
            val url = ChapterKeys.normalizeUrl(optJsonString("url", item))
            val comicId = ChapterKeys.idFromUrl(url, "manga") ?: return@mapNotNull null
            val title = cleanTitle(optJsonString("title", item)).ifEmpty { return@mapNotNull null }
            val latest = item.optJSONObject("data")
            ComicSummary(
                comicId = comicId,
                url = url,
                title = title,
                coverUrl = optJsonString("img", item),
                type = optJsonString("type", item),
                score = optJsonString("score", item),
                status = optJsonString("status", item),
                views = optJsonString("views", item),
                colorized = item.optBoolean("colorized", false),
                latestChapter = latest?.let { chapterNumber(optJsonString("chapter", it)) }.orEmpty(),
                latestChapterUrl = latest?.let { ChapterKeys.normalizeUrl(optJsonString("url", it)) }.orEmpty(),
                latestTime = latest?.let { optJsonString("time", it) }?.ifEmpty { null },
                genres = parseGenres(item.optJSONArray("genre")),
            )
        }
    }
}
