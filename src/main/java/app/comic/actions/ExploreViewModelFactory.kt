/*
 * Builds a new ExploreViewModel over the same CatalogRepository on every call, ignoring the
 * requested class and the creation extras.
 */
package app.comic.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.catalog.TextDownloader as CatalogRepository

@Suppress("UNCHECKED_CAST")
class ExploreViewModelFactory(private val comicRepository: CatalogRepository) : ViewModelProvider.Factory {
    /**
     * The unchecked cast returns an ExploreViewModel whatever modelClass asks for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ExploreViewModel(comicRepository) as T

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)
}
