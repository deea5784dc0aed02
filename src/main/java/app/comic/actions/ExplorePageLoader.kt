/*
 * The page load ExploreViewModel.loadPage starts: one page of the active search (a non-blank
 * query), else of the active filter, else of the whole list, from TextDownloader. append = true
 * adds the page to the results shown; otherwise the page replaces them.
 */
package app.comic.actions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class ExplorePageLoader(
    private val viewModel: ExploreViewModel,
    private val append: Boolean,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._uiState
        state.update { if (append) it.copy(isLoadingMore = true, error = null) else it.copy(isLoading = true, error = null) }
        val s = state.value
        try {
            val list = when {
                s.activeQuery.isNotBlank() -> viewModel.comicRepository.getComicList("search/${s.activeQuery}", page)
                !s.activeFilter.isEmpty() -> viewModel.comicRepository.getFilteredList(s.activeFilter, page)
                else -> viewModel.comicRepository.getComicList("list/-", page)
            }
            state.update {
                it.copy(results = if (append) it.results + list else list, currentPage = page, hasMore = list.isNotEmpty(),
                    isLoading = false, isLoadingMore = false, error = null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            state.update { it.copy(isLoading = false, isLoadingMore = false, error = e.message ?: "Gagal memuat komik") }
        }
    }
}
