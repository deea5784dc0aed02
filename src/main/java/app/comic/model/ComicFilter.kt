/*
 * Holds filter choices, each defaulting to blank or empty, so a filter built with no arguments
 * reports isEmpty as true.
 */
package app.comic.model

data class ComicFilter(
    val type: String = "",
    val status: String = "",
    val genres: List<String> = emptyList(),
    val contents: List<String> = emptyList(),
    // Demographics and themes are always left empty.
    val demographics: List<String> = emptyList(),
    val themes: List<String> = demographics
) {
    /**
     * True only when both strings are blank (whitespace-only counts) and every list is empty.
     */
    fun isEmpty(): Boolean {
        return type.isBlank() &&
                status.isBlank() &&
                genres.isEmpty() &&
                contents.isEmpty() &&
                demographics.isEmpty() &&
                themes.isEmpty()
    }
}
