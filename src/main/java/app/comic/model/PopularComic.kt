/*
 * One ranked popular comic; comicId and views text may be null, but viewsTotal is never null.
 */
package app.comic.model

data class PopularComic(
    val rank: Int,
    val comicId: String?,
    val url: String,
    val title: String,
    val coverUrl: String,
    val type: String,
    val latestChapter: String,
    val views: String?,
    val viewsTotal: Long
)
