/*
 * Full detail of one comic: metadata strings, author and genre lists, and its chapters as
 * ChapterSummary entries.
 */
package app.comic.model

data class ComicDetail(
    val comicId: String,
    val url: String,
    val title: String,
    val coverUrl: String,
    val type: String,
    val authors: List<String>,
    val released: String,
    val synopsis: String,
    val status: String,
    val score: String,
    val genres: List<String>,
    val chapters: ArrayList<ChapterSummary>
)
