/*
 * Builds a ReaderViewModel from the chapter and comic details plus the repositories and DAO it
 * needs, so ViewModelProvider can create a view model that takes constructor arguments.
 */
package reader.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.catalog.FavoriteRepository
import app.catalog.TextDownloader
import com.prinodor.reader.data.local.db.dao.DownloadedChapterDao
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository

class ReaderViewModelFactory(
    private val chapterUrl: String,
    private val comicId: String,
    private val comicTitle: String,
    private val comicType: String,
    private val coverUrl: String,
    private val comicRepository: TextDownloader,
    private val libraryRepository: FavoriteRepository,
    private val downloadedChapterDao: DownloadedChapterDao,
    private val preferencesRepository: UserPreferencesRepository
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because modelClass is never inspected: every request yields a
     * ReaderViewModel, so callers must ask this factory only for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReaderViewModel(
            chapterUrl,
            comicId,
            comicTitle,
            comicType,
            coverUrl,
            comicRepository,
            libraryRepository,
            downloadedChapterDao,
            preferencesRepository
        ) as T
    }
}
