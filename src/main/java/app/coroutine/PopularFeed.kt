/*
 * The popular-today ranking: fetchPopularManga downloads the feed, a JSON array, drops bad or
 * repeated entries and turns each remaining object into a PopularComic with cleaned title, chapter
 * and view text.
 */
package app.coroutine

import app.catalog.ChapterKeys
import app.catalog.JsonFields
import app.catalog.TextDownloader
import app.comic.model.PopularComic
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONArray

/**
 * Returns comics in array order. A blank body yields an empty list, while text that is not a JSON
 * array makes the JSONArray constructor throw.
 */
suspend fun fetchPopularManga(downloader: TextDownloader): List<PopularComic> {

    val raw = downloader.downloadText("https://popular-feed.example/?page=popular_latest");
    val trimmed = raw.trim();
    if (trimmed.isEmpty()) {
        return emptyList();
    }

    val array = JSONArray(trimmed);
    val length = array.length();
    val comics = ArrayList<PopularComic>(length);
    // Slugs already added, so each comic appears only once
    val seen = HashSet<String>();
    for (index in 0 until array.length()) {
        // Elements that are not objects are skipped silently.
        val item = array.optJSONObject(index) ?: continue;
        val url = JsonFields.optJsonString("url", item);
        val comicId = ChapterKeys.idFromUrl(url, "manga") ?: continue;
        val title = JsonFields.optJsonString("title", item);
        // The title check runs before seen.add, so an untitled entry does not claim its slug. For
        // repeated slugs the first entry wins, because add returns false on repeats.
        if (title.isEmpty() || !seen.add(comicId)) continue;
        // A missing rank falls back to the 1-based array position, which also counts skipped
        // elements. For example, index 2 gets rank 3.
        val rank = item.optInt("rank", index + 1);
        var viewsTotal = item.optLong("views_total", 0L);
        // Negative totals are clamped to zero so the formatted fallback never shows a minus sign.
        if (viewsTotal < 0) {
            viewsTotal = 0;
        }
        val views = JsonFields.optJsonString("views", item)
        // Strips a trailing "views"/"tayangan" label from the view count
        val pattern = Pattern.compile("(?i)\\s+(?:views?|tayangan)$");
        // For example, "12,5K Views" becomes "12,5K". "views" with no space before it is left as
        // is.
        var viewsText = pattern.matcher(views).replaceAll("");
        // Falls back to the numeric total with Indonesian grouping, so 1234567 becomes "1.234.567"
        // and an absent total becomes "0".
        if (viewsText.isEmpty()) {
            viewsText = NumberFormat.getIntegerInstance(Locale("id", "ID")).format(viewsTotal);
        }

        var chapterText = ""
        val data = item.optJSONObject("data")
        // Without a "data" object, chapterText stays empty before normalization.
        val chapter: String? = if (data != null) JsonFields.optJsonString("chapter", data) else null
        if (chapter != null) {
            chapterText = chapter;
        }
        val cover = JsonFields.optJsonString("img", item)
        val type = JsonFields.optJsonString("type", item)
        // The normalized url is kept alongside the slug, which serves as the duplicate key.
        val comicUrl = ChapterKeys.normalizeUrl(url);
        val popularComic = PopularComic(
            rank,
            comicId,
            comicUrl,
            JsonFields.cleanTitle(title),
            cover,
            type,
            JsonFields.chapterNumber(chapterText),
            viewsText,
            viewsTotal
        );
        comics.add(popularComic);
    }
    return comics;
}
