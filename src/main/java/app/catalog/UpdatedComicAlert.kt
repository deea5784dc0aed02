/*
 * Carries one comic and its newly updated chapter, with equality based on all fields.
 */
package app.catalog

data class UpdatedComicAlert(
    val comicId: String,
    val title: String,
    val coverUrl: String,
    val type: String,
    val chapterId: String,
    val chapterName: String
)
