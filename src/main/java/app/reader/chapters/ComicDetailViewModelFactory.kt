/*
 * Builds ComicDetailViewModel from the comic id and repositories it captures, whatever class is
 * requested.
 */
package app.reader.chapters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.catalog.ChapterDownloadManager
import app.catalog.FavoriteRepository
import app.catalog.TextDownloader

class ComicDetailViewModelFactory(
    private val comicId: String,
    private val comicRepository: TextDownloader,
    private val libraryRepository: FavoriteRepository,
    private val downloadRepository: ChapterDownloadManager,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking for any other ViewModel type fails with
        // ClassCastException in the caller.
        @Suppress("UNCHECKED_CAST")
        return ComicDetailViewModel(
            comicId = comicId,
            comicRepository = comicRepository,
            libraryRepository = libraryRepository,
            downloadRepository = downloadRepository,
        ) as T
    }

    /**
     * Extras are ignored, and both overloads build the same view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        create(modelClass)
}
