/*
 * A favorite comic's latest chapter, stamped with three Long times: observed, changed and server.
 */
package app.comic.model

data class FavoriteUpdateItem(
    val comicId: String,
    val known: Boolean,
    val chapterId: String,
    val chapterName: String,
    val observedAt: Long,
    val changedAt: Long,
    val serverTime: Long
)
