/*
 * The fixed choices of the explore screen: genre and content terms (chips on the start page and
 * in the filter sheet), and the filter sheet's type and status options as key to label, where
 * the blank key means no constraint.
 */
package app.comic.model

object FilterOptions {
    val genres = listOf(
        "Action", "Adventure", "Comedy", "Cooking", "Drama", "Fantasy", "Horror", "Isekai", "Martial Arts",
        "Mystery", "Romance", "School Life", "Sci-Fi", "Slice of Life", "Sports", "Supernatural"
    )
    val contents = listOf("Gore", "Mature", "Violence", "Wholesome")
    val iconOptions = listOf("" to "Semua", "Manga" to "Manga", "Manhwa" to "Manhwa", "Manhua" to "Manhua")
    val labeledOptions = listOf("" to "Semua", "Ongoing" to "Berjalan", "Completed" to "Tamat")
}
