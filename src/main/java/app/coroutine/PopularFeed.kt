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
    val arrayList = ArrayList<PopularComic>(length);
    // Slugs already added, so each comic appears only once
    val seen = HashSet<String>();
    for (index in 0 until array.length()) {
        // Elements that are not objects are skipped silently.
        val obj = array.optJSONObject(index) ?: continue;
        val url = JsonFields.optJsonString("url", obj);
        val group = ChapterKeys.idFromUrl(url, "manga") ?: continue;
        val text = JsonFields.optJsonString("title", obj);
        // The title check runs before seen.add, so an untitled entry does not claim its slug. For
        // repeated slugs the first entry wins, because add returns false on repeats.
        if (text.isEmpty() || !seen.add(group)) continue;
        // A missing rank falls back to the 1-based array position, which also counts skipped
        // elements. For example, index 2 gets rank 3.
        val optInt = obj.optInt("rank", index + 1);
        var optLong = obj.optLong("views_total", 0L);
        // Negative totals are clamped to zero so the formatted fallback never shows a minus sign.
        if (optLong < 0) {
            optLong = 0;
        }
        val views = JsonFields.optJsonString("views", obj)
        // Strips a trailing "views"/"tayangan" label from the view count
        val pattern = Pattern.compile("(?i)\\s+(?:views?|tayangan)$");
        // For example, "12,5K Views" becomes "12,5K". "views" with no space before it is left as
        // is.
        val viewsText0 = pattern.matcher(views).replaceAll("");
        var viewsText = viewsText0;
        // Falls back to the numeric total with Indonesian grouping, so 1234567 becomes "1.234.567"
        // and an absent total becomes "0".
        if (viewsText.isEmpty()) {
            viewsText = NumberFormat.getIntegerInstance(Locale("id", "ID")).format(optLong);
        }

        var chapterText = ""
        val data = obj.optJSONObject("data")
        // Without a "data" object, chapterText stays empty before normalization.
        val chapter: String? = if (data != null) JsonFields.optJsonString("chapter", data) else null
        if (chapter != null) {
            chapterText = chapter;
        }
        val cover = JsonFields.optJsonString("img", obj)
        val type = JsonFields.optJsonString("type", obj)
        // The normalized url is kept alongside the slug, which serves as the duplicate key.
        val chapterKey = ChapterKeys.normalizeUrl(url);
        val popularComic = PopularComic(
            optInt,
            group,
            chapterKey,
            JsonFields.cleanTitle(text),
            cover,
            type,
            JsonFields.chapterNumber(chapterText),
            viewsText,
            optLong
        );
        arrayList.add(popularComic);
    }
    return arrayList;
}
