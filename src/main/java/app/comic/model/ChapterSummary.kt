/*
 * One chapter entry, as held in a comic detail's chapter list.
 */
package app.comic.model

data class ChapterSummary(
    val chapterId: String,
    val name: String,
    val url: String,
    val time: String
)
