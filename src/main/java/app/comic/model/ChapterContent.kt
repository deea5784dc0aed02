/*
 * Holds one chapter for reading: its image URL list plus previous and next chapter links, either
 * of which may be null.
 */
package app.comic.model

data class ChapterContent(
    val chapterId: String,
    val chapterUrl: String,
    val comicTitle: String,
    val chapterName: String,
    val coverUrl: String,
    val prevUrl: String?,
    val nextUrl: String?,
    val imageUrls: ArrayList<String>
)
