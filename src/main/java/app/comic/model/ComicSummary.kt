/*
 * One comic in a listing, with score, views, colorized flag and latest chapter; latestTime may be
 * null.
 */
package app.comic.model

data class ComicSummary(
    val comicId: String,
    val url: String,
    val title: String,
    val coverUrl: String,
    val type: String,
    val score: String,
    val status: String,
    val views: String,
    val colorized: Boolean,
    val latestChapter: String,
    val latestChapterUrl: String,
    val latestTime: String?,
    val genres: List<String>
)
