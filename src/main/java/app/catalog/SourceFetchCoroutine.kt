/*
 * Fetches one remote resource through SiteClient.fetcher and turns its JSON into a model: kind 0
 * yields a chapter's page list, and any other kind yields a comic detail with its chapter list.
 * Both paths expand the given url, trim and parse the body, and map server status codes to
 * SourceException with a user-facing message. Both also canonicalize URLs and take ids from
 * extractApiId, falling back to the canonical URL. The object keeps no state beyond its
 * constructor values, so run can be called on its own.
 */
package app.catalog

import app.comic.model.ChapterContent
import app.comic.model.ComicDetail
import app.comic.model.ChapterSummary
import app.net.ImageUrls
import org.json.JSONArray
import org.json.JSONObject

class SourceFetchCoroutine(
    private val kind: Int,
    private val url: String,
    private val source: SiteClient,
) {

    /**
     * The result is either ChapterContent or ComicDetail depending on kind, so callers must cast
     * according to the kind they passed.
     */
    suspend fun run(): Any =
        if (kind == 0) fetchChapter()
        else fetchDetail()

    // ── Chapter ──────────────────────────────────────────────────────────────

    private suspend fun fetchChapter(): ChapterContent {
        val sourceUrl = fullChapterUrl(url)
        val payload   = JSONObject(source.fetcher(sourceUrl).trim())

        // A missing status defaults to -1 and lands in the else branch, so only an explicit 200
        // lets parsing continue.
        when (payload.optInt("status", -1)) {
            200  -> Unit
            503  -> throw SourceException("Chapter sedang dalam pemeliharaan. Coba lagi nanti.")
            22   -> throw SourceException("Chapter sedang diperbarui. Coba lagi sebentar.")
            else -> throw SourceException("Chapter gagal dimuat (kode ${payload.optInt("status", -1)}).")
        }

        // getJSONArray throws if "image" is absent. Entries that fail isHttpUrl are dropped
        // silently, so five entries with one blank give four pages.
        val images = payload.getJSONArray("image")
        val pages  = ArrayList<String>(images.length()).also { list ->
            for (i in 0 until images.length()) {
                val img = images.optString(i, "").trim()
                if (ImageUrls.isHttpUrl(img)) list.add(img)
            }
        }
        // A chapter whose images were all filtered out is reported as an error rather than
        // returned with an empty page list.
        if (pages.isEmpty()) throw SourceException("Chapter belum memiliki halaman gambar.")

        val canon = ChapterKeys.normalizeUrl(sourceUrl)
        // prev and next are kept only when they pass isHttpUrl, and are then canonicalized;
        // otherwise they become null.
        return ChapterContent(
            chapterId  = ChapterKeys.idFromUrl(canon, "chapter") ?: canon,
            chapterUrl = canon,
            comicTitle = JsonFields.cleanTitle(JsonFields.optJsonString("title", payload)),
            chapterName = JsonFields.chapterNumber(JsonFields.optJsonString("chapter", payload)),
            coverUrl   = JsonFields.optJsonString("thumb", payload),
            prevUrl    = JsonFields.optJsonString("prev", payload).takeIf(ImageUrls::isHttpUrl)?.let(ChapterKeys::normalizeUrl),
            nextUrl    = JsonFields.optJsonString("next", payload).takeIf(ImageUrls::isHttpUrl)?.let(ChapterKeys::normalizeUrl),
            imageUrls  = pages,
        )
    }

    // ── Detail ───────────────────────────────────────────────────────────────

    private suspend fun fetchDetail(): ComicDetail {
        val sourceUrl = fullDetailUrl(url)
        // The detail response is a JSON array, and only its first element is read.
        val payload   = JSONArray(source.fetcher(sourceUrl).trim())
        if (payload.length() == 0) throw SourceException("Detail komik tidak ditemukan.")

        val item = payload.getJSONObject(0)
        // A missing status_apk counts as 200, and any code other than 503 or 22 falls through and
        // is parsed.
        when (item.optInt("status_apk", 200)) {
            503  -> throw SourceException("Server sedang pemeliharaan. Coba lagi nanti.")
            22   -> throw SourceException("Daftar chapter komik sedang diperbarui. Coba lagi sebentar.")
        }

        val canon   = ChapterKeys.normalizeUrl(sourceUrl)
        val authors = buildList<String> {
            val arr = item.optJSONArray("author") ?: return@buildList
            for (i in 0 until arr.length()) {
                val author = arr.opt(i)
                // Authors may be objects with a name or plain strings, and other types are
                // ignored. A null or empty name is skipped, and only string entries are trimmed.
                when (author) {
                    is JSONObject ->
                        (if (author.isNull("name")) "" else author.optString("name", ""))
                            .takeIf(String::isNotEmpty)?.let { add(it) }
                    is String ->
                        author.trim().takeIf(String::isNotEmpty)?.let { add(it) }
                }
            }
        }

        val chapters = run {
            val arr  = item.optJSONArray("data") ?: JSONArray()
            val list = ArrayList<ChapterSummary>(arr.length())
            for (i in 0 until arr.length()) {
                val c        = arr.optJSONObject(i) ?: continue
                val rawUrl   = JsonFields.optJsonString("url", c)
                // The URL is canonicalized before validation. Entries that are not objects, or
                // whose URL fails isHttpUrl, are left out of the chapter list.
                val chapUrl  = ChapterKeys.normalizeUrl(rawUrl).takeIf(ImageUrls::isHttpUrl) ?: continue
                list.add(
                    ChapterSummary(
                        chapterId = ChapterKeys.idFromUrl(chapUrl, "chapter") ?: chapUrl,
                        name      = JsonFields.chapterNumber(JsonFields.optJsonString("chapter", c)),
                        url       = chapUrl,
                        time      = JsonFields.optJsonString("time", c),
                    )
                )
            }
            list
        }

        val genres = JsonFields.parseGenres(item.optJSONArray("genre"))

        // getString makes a missing title throw, while the other fields fall back through
        // optJsonString.
        return ComicDetail(
            comicId     = ChapterKeys.idFromUrl(canon, "manga") ?: canon,
            url         = canon,
            title       = JsonFields.cleanTitle(item.getString("title")),
            coverUrl    = JsonFields.optJsonString("img",      item),
            type        = JsonFields.optJsonString("type",     item),
            authors     = authors,
            released    = JsonFields.optJsonString("released", item),
            synopsis    = JsonFields.optJsonString("synopsis", item),
            status      = JsonFields.optJsonString("status",   item).let {
                // Status is matched case-insensitively, so "ONGOING" becomes "Berjalan"; unknown
                // values pass through unchanged.
                when {
                    it.equals("Ongoing",   ignoreCase = true) -> "Berjalan"
                    it.equals("Completed", ignoreCase = true) -> "Tamat"
                    else                                       -> it
                }
            },
            score       = JsonFields.optJsonString("score", item),
            genres      = genres,
            chapters    = chapters,
        )
    }
}
