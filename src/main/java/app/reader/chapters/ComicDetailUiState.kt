/*
 * Screen state whose defaults describe a load in progress with no detail yet, newest-first order
 * and a collapsed synopsis.
 */
package app.reader.chapters

import app.comic.model.ComicDetail

data class ComicDetailUiState(
    val isLoading: Boolean = true,
    val detail: ComicDetail? = null,
    val error: String? = null,
    val chapterQuery: String = "",
    val newestFirst: Boolean = true,
    val isSynopsisExpanded: Boolean = false,
)
