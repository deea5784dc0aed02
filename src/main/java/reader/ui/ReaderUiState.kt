/*
 * Holds one immutable snapshot of the reader screen, replaced through copy() on every change; the
 * defaults describe a loading screen with no chapter, pages or error.
 */
package reader.ui

/**
 * Page fields are zero-based indexes into pages, and a null neighbour URL means no adjacent
 * chapter was found.
 */
data class ReaderUiState(
    val isLoading: Boolean = true,
    val isOffline: Boolean = false,
    val comicId: String = "",
    val comicTitle: String = "",
    val comicType: String = "",
    val coverUrl: String = "",
    val chapterUrl: String = "",
    val chapterId: String = "",
    val chapterName: String = "",
    val prevChapterUrl: String? = null,
    val nextChapterUrl: String? = null,
    val pages: List<String> = emptyList(),
    val currentPage: Int = 0,
    val initialScrollPage: Int = 0,
    val scrollRestoreToken: Int = 0,
    val showControls: Boolean = true,
    val isAutoScrolling: Boolean = false,
    val chapters: List<ChapterItem> = emptyList(),
    val error: String? = null
)
