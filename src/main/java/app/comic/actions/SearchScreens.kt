/*
 * Compose screens for finding comics: a standalone paged result grid, the Explore tab, its results
 * panel and a bottom filter sheet. ExploreContent reads ExploreViewModel state and either lists
 * categories or, once a search or filter is active, passes that state to ResultsContent, whose
 * callbacks lead back to the same view model. Both grids page the same way: a derived flag turns
 * true when the last item is laid out, and an effect keyed on that flag asks for the next page.
 * FilterSheet edits a local draft and hands back a new ComicFilter only through onApply, after
 * which the caller applies it and closes the sheet.
 */
@file:JvmName("SearchScreens")

package app.comic.actions

import app.reader.ui.comicItem as ComicCard
import app.comic.common.FilterEditor
import app.comic.common.OfflineBanner
import app.comic.common.categorySections
import app.reader.ui.errorWithRetry
import app.reader.ui.sectionLabel as loadingWithMessage
import app.reader.ui.titleWithSubtitle
import app.comic.model.ComicFilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * Shows every loaded comic in one paged grid, with no separate loading, error or empty view, and
 * asks viewModel.loadNextPage for more directly. It has the same Scaffold layout, with the offline
 * banner as the bottom bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    title: String,
    viewModel: ComicListViewModel,
    isOnline: Boolean,
    onBack: () -> Unit,
    onOpenComic: (comicId: String, title: String, cover: String, type: String) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val gridState = rememberLazyGridState()
    // Muat halaman berikutnya saat item terakhir grid terlihat.
    val shouldLoadMore by remember {
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // With 20 items the flag becomes true once index 19 is visible. After a page arrives
            // and the count is 40, it drops back to false until index 39 shows. An empty grid
            // never sets it, because totalItemsCount must be above zero.
            layoutInfo.totalItemsCount > 0 && lastVisible >= layoutInfo.totalItemsCount - 1
        }
    }
    // The effect restarts only when the flag flips, so reaching the bottom once asks for one page,
    // and staying there does not repeat the request.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) viewModel.loadNextPage()
    }
    // Adaptive columns are at least 152dp wide. Two columns plus the 12dp gap need 316dp and three
    // need 480dp, so a content width of about 328dp gets 2 columns.
    Scaffold(
            topBar = {
                TopAppBar(
                        title = { Text(title) },
                        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, "Kembali") } },
                )
            },
            bottomBar = { OfflineBanner(visible = !isOnline) },
    ) { inner ->
        LazyVerticalGrid(
            columns = GridCells.Adaptive(152.dp),
            modifier = Modifier.fillMaxSize().padding(inner),
            state = gridState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Without explicit keys, cards are matched by position, so appending a page keeps
            // earlier cards in place.
            items(state.comics) { comic ->
                ComicCard(comic = comic, onClick = { onOpenComic(comic.comicId, comic.title, comic.coverUrl, comic.type) })
            }
        }
    }
}

/**
 * Isi layar pencarian: judul hasil dengan tombol hapus filter, lalu
 * memuat, error, kosong, atau grid hasil.
 */
@Composable
fun ResultsContent(
    state: ExploreUiState,
    onClearFilter: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onOpenComic: (comicId: String, title: String, cover: String, type: String) -> Unit,
) {
    // Created before the when, so the same scroll state is reused each time the grid branch is
    // shown again.
    val gridState = rememberLazyGridState()
    // Muat halaman berikutnya saat item terakhir grid terlihat.
    val shouldLoadMore by remember {
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            layoutInfo.totalItemsCount > 0 && lastVisible >= layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(shouldLoadMore) {
        // From ExploreContent this is viewModel::loadNextPage.
        if (shouldLoadMore) onLoadMore()
    }
    Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // A non-blank query takes priority in the heading, even when filters are also active.
        // Otherwise the heading reports the active filter count.
        Text(
                if (state.query.isNotBlank()) "Hasil: \"${state.query}\"" else "Hasil Filter (${state.activeFilterCount()} aktif)",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
        )
        // ExploreContent wires this to viewModel::clearSearchAndFilter.
        TextButton(onClick = onClearFilter) { Text("Hapus") }
    }
    when {
        // Order matters. The full-screen loading and error views appear only while no comics are
        // held, so a later page that is loading or has failed keeps the existing grid visible.
        state.isLoading && state.comics.isEmpty() -> loadingWithMessage("Mencari komik…")
        state.error != null && state.comics.isEmpty() ->
                errorWithRetry(message = state.error, onRetry = onRetry)
        state.comics.isEmpty() ->
                titleWithSubtitle(
                        title = "Tidak ditemukan",
                        subtitle = "Coba kata kunci atau kombinasi filter lain.",
                )
        else ->
                LazyVerticalGrid(
                        columns = GridCells.Adaptive(152.dp),
                        modifier = Modifier.fillMaxSize(),
                        state = gridState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(state.comics) { comic ->
                        ComicCard(comic = comic, onClick = { onOpenComic(comic.comicId, comic.title, comic.coverUrl, comic.type) })
                    }
                    // A failed page after earlier successes shows as one full-width row after the
                    // cards. The row adds one to totalItemsCount, so the last index is then this
                    // row and reaching it still counts as the bottom.
                    if (state.error != null) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            errorWithRetry(message = state.error, onRetry = onRetry)
                        }
                    }
                }
    }
}

/**
 * Tab Jelajah: kolom pencarian dan tombol filter di atas; daftar kategori
 * saat tidak ada pencarian/filter aktif, selain itu hasil pencarian.
 */
@Composable
fun ExploreContent(
    viewModel: ExploreViewModel,
    isOnline: Boolean,
    onOpenCategory: (kind: String, title: String, arg: String) -> Unit,
    onOpenComic: (comicId: String, title: String, cover: String, type: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    // Kept in local composition state, so whether the sheet is open is not stored in the view
    // model.
    var showFilterSheet by remember { mutableStateOf(false) }
    Column(modifier = modifier.fillMaxSize()) {
        Text(
                "Jelajah",
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 10.dp),
                style = MaterialTheme.typography.headlineMedium,
        )
        Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            // Typing only updates queryInput, and the search itself is sent through the keyboard's
            // Search action.
            OutlinedTextField(
                    value = state.queryInput,
                    onValueChange = viewModel::onQueryInputChanged,
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Judul komik…") },
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    trailingIcon = {
                        if (state.queryInput.isNotEmpty()) {
                            // Clearing sends empty input and drops focus, which hides the
                            // keyboard. It does not call submitSearch.
                            IconButton(onClick = {
                                viewModel.onQueryInputChanged("")
                                focusManager.clearFocus()
                            }) { Icon(Icons.Filled.Clear, contentDescription = null) }
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions =
                            KeyboardActions(
                                    onSearch = {
                                        viewModel.submitSearch()
                                        focusManager.clearFocus()
                                    }
                            ),
                    singleLine = true,
                    shape = RoundedCornerShape(14.dp),
            )
            // Focus is cleared before the sheet opens, so the keyboard does not stay up behind it.
            IconButton(
                    onClick = {
                        focusManager.clearFocus()
                        showFilterSheet = true
                    },
                    modifier = Modifier.size(52.dp),
            ) {
                // The primary colour marks that at least one filter is applied, even while the
                // category list is shown.
                Icon(
                        Icons.Filled.FilterList,
                        contentDescription = "Filter",
                        tint = if (state.activeFilterCount() > 0) MaterialTheme.colorScheme.primary else LocalContentColor.current,
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // isSearchActive decides between the category list and results. The heading inside
        // ResultsContent then picks between query and filter wording.
        if (!state.isSearchActive()) {
            LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                categorySections(onOpenCategory = onOpenCategory)
            }
        } else {
            // Weight 1 lets the results fill the space between the search row and the offline
            // banner.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                Column(modifier = Modifier.fillMaxSize()) {
                    ResultsContent(
                            state,
                            viewModel::clearSearchAndFilter,
                            viewModel::retry,
                            viewModel::loadNextPage,
                            onOpenComic,
                    )
                }
            }
        }
        OfflineBanner(visible = !isOnline)
    }
    // Kept outside the Column, because the modal sheet draws over the screen rather than taking
    // layout space. Applying updates the view model and then closes the sheet, while dismissing
    // only closes it and leaves the applied filter unchanged.
    if (showFilterSheet) {
        FilterSheet(
            initialFilter = state.filter,
            onApply = {
                viewModel.applyFilter(it)
                showFilterSheet = false
            },
            onDismiss = { showFilterSheet = false },
        )
    }
}

/**
 * Sheet filter. [initialFilter] = filter aktif, [onApply] dikirim saat
 * pengguna menerapkan pilihan; nilai disalin ke state lokal supaya
 * pembatalan tak mengubah filter terapan.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterSheet(
    initialFilter: ComicFilter,
    onApply: (ComicFilter) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on initialFilter, so if a different filter is passed while the sheet is open, the
    // draft resets to it and unapplied edits are lost.
    var genres by remember(initialFilter) { mutableStateOf(initialFilter.genres) }
    var status by remember(initialFilter) { mutableStateOf(initialFilter.status) }
    var type by remember(initialFilter) { mutableStateOf(initialFilter.type) }
    var contents by remember(initialFilter) { mutableStateOf(initialFilter.contents.toSet()) }
    // Swiping away or tapping outside goes to onDismiss, so the draft is dropped without building
    // a ComicFilter.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        FilterEditor(
            genres = genres,
            onGenreChange = { genres = it },
            status = status,
            onStatusChange = { status = it },
            type = type,
            onTypeChange = { type = it },
            contents = contents,
            onContentsChange = { contents = it },
            onApply = {
                onApply(ComicFilter(type, status, genres, contents.toList()))
            },
        )
    }
}

// The filter sheet under the name the lowered explore code calls it by.
@Composable
fun FilterDialog(initialFilter: ComicFilter, onApply: (ComicFilter) -> Unit, onDismiss: () -> Unit) = FilterSheet(initialFilter, onApply, onDismiss)

// Icon of the search field's clear button and of the back button (lowered callers' slots).
@JvmField val clearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = null) }
@JvmField val slotA: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Kembali") }
