/*
 * Renders the library screen as three tabs over favorites, reading history and downloaded
 * chapters, each fed by a database flow collected as Compose state. LibraryContent owns all shared
 * state (selected tab, status filter, sync flag and message) and passes plain lists and callbacks
 * down to FavoritesList, HistoryList and DownloadsList. Those lists only report clicks. Every
 * repository write is launched from a click handler in the composition's coroutine scope, and the
 * database flows then push the updated lists back.
 */
@file:JvmName("LibraryScreens")

package app.reader.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.ChapterDownloadManager
import app.catalog.ClearDownloadsCoroutine
import app.catalog.FavoriteRepository
import app.comic.model.ChapterSummary
import app.reader.ui.coverImage
import app.reader.ui.titleWithSubtitle
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import com.prinodor.reader.data.local.db.model.ReadingStatus
import kotlinx.coroutines.launch

/**
 * Hosts the tab header and switches the body by selectedTab. The indices 0, 1 and 2 used by the
 * header, the tab row and the body must stay in the same order.
 */
@Composable
internal fun LibraryContent(
    libraryRepository: FavoriteRepository,
    downloadRepository: ChapterDownloadManager,
    onOpenComic: (String, String, String, String) -> Unit,
    onContinueHistory: (HistoryEntity) -> Unit,
    onOpenDownloadedChapter: (DownloadedChapterEntity) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each list starts empty until its flow first emits, so the tab counts briefly read zero and
    // the empty placeholders can show before data arrives.
    val favorites by libraryRepository.favoriteDao.observeAll().collectAsState(emptyList())
    val history by libraryRepository.historyDao.observeAll().collectAsState(emptyList())
    val downloads by downloadRepository.dao.observeAll().collectAsState(emptyList())
    val scope = rememberCoroutineScope()
    // Tab index and status filter use rememberSaveable, so they survive configuration changes.
    // Syncing and message use plain remember and reset.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    val statusFilter = rememberSaveable { mutableStateOf<ReadingStatus?>(null) }
    var syncing by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }
    // Maps comicId to its history entry for the favorites progress bars. associateBy keeps the
    // last entry when two rows share a comicId, and the map is rebuilt only when the history list
    // changes.
    val historyByComic = remember(history) { history.associateBy { it.comicId } }

    // Keyed on the count rather than the list. Adding or removing a favorite restarts the refresh
    // and cancels any running one, while edits that keep the size do not.
    LaunchedEffect(favorites.size) {
        libraryRepository.refreshFavoriteUpdates(favorites)
    }

    Column(Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 12.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Pustaka", style = MaterialTheme.typography.headlineMedium)
            // The header action depends on the tab and appears only when that tab's list is
            // non-empty.
            when (selectedTab) {
                0 -> if (favorites.isNotEmpty()) {
                    // While a sync runs, the button is replaced by a spinner, so a second sync
                    // cannot be started from here.
                    if (syncing) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(22.dp),
                            strokeWidth = 2.dp,
                        )
                    } else {
                        IconButton(
                            onClick = {
                                scope.launch {
                                    syncing = true
                                    // The returned text becomes the status line under the header
                                    // and replaces any earlier message.
                                    message = libraryRepository.syncFavorites()
                                    syncing = false
                                }
                            },
                        ) {
                            Icon(Icons.Outlined.Refresh, contentDescription = "Cek update chapter favorit")
                        }
                    }
                }

                1 -> if (history.isNotEmpty()) {
                    // Clears every history row at once; the list empties when the history flow
                    // emits again.
                    TextButton(onClick = { scope.launch { libraryRepository.clearHistory() } }) {
                        Text("Hapus semua")
                    }
                }

                2 -> if (downloads.isNotEmpty()) {
                    // Removes all downloaded chapters in one call, after which the tab shows its
                    // empty placeholder.
                    TextButton(onClick = { scope.launch { ClearDownloadsCoroutine(1, downloadRepository).run() } }) {
                        Text("Hapus semua")
                    }
                }
            }
        }
        // The sync message shows only on the favorites tab but stays in state, so it reappears
        // when returning to that tab.
        if (selectedTab == 0 && message != null) {
            Text(
                message!!,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 2.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        TabRow(selectedTabIndex = selectedTab) {
            // Counts use the unfiltered lists, so the favorites count ignores the status filter.
            Tab(selected = selectedTab == 0, onClick = { selectedTab = 0 }, text = { Text("Favorit (${favorites.size})") })
            Tab(selected = selectedTab == 1, onClick = { selectedTab = 1 }, text = { Text("Riwayat (${history.size})") })
            Tab(selected = selectedTab == 2, onClick = { selectedTab = 2 }, text = { Text("Unduhan (${downloads.size})") })
        }
        // Any index other than 0 or 1 falls through to the downloads list.
        when (selectedTab) {
            // ValueSetter with code 0 casts the chip's choice to ReadingStatus? and writes it into
            // statusFilter, which recomposes the list with the new filter.
            0 -> FavoritesList(favorites, historyByComic, statusFilter.value, ValueSetter(0, statusFilter), onOpenComic)
            // The row only reports which entry to remove; the deletion runs in this scope.
            1 -> HistoryList(history, onOpenComic, onContinueHistory) { scope.launch { libraryRepository.removeHistory(it) } }
            else -> DownloadsList(downloads, onOpenDownloadedChapter) { scope.launch { downloadRepository.enqueueChapters(it.comicId, it.comicTitle, listOf(ChapterSummary("", it.chapterName, it.chapterUrl, ""))) } }
        }
    }
}

/**
 * Shows status filter chips above a poster grid. The current filter comes in as a value, and
 * changes go out through onStatusFilterChange.
 */
@Composable
internal fun FavoritesList(
    favorites: List<FavoriteEntity>,
    historyByComic: Map<String, HistoryEntity>,
    statusFilter: ReadingStatus?,
    onStatusFilterChange: (ReadingStatus?) -> Unit,
    onOpenComic: (String, String, String, String) -> Unit,
) {
    // A null filter means all favorites. The result is recomputed only when the favorites or the
    // filter change.
    val filtered = remember(favorites, statusFilter) {
        if (statusFilter == null) favorites else favorites.filter { it.readingStatus == statusFilter }
    }
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The leading chip stands for no filter and sends null.
        item { FilterChip(selected = statusFilter == null, onClick = { onStatusFilterChange(null) }, label = { KomaText("Semua", style = KomaType.label, color = if (statusFilter == null) KomaColors.Coral else KomaColors.White) }) }
        // One chip per ReadingStatus entry, in declaration order.
        items(ReadingStatus.entries) { status ->
            FilterChip(
                selected = statusFilter == status,
                onClick = { onStatusFilterChange(status) },
                label = { KomaText(status.label, style = KomaType.label, color = if (statusFilter == status) KomaColors.Coral else KomaColors.White) },
            )
        }
    }
    // Two empty cases: no favorites at all, or favorites exist but none has the chosen status.
    if (filtered.isEmpty()) {
        titleWithSubtitle(
            title = if (favorites.isEmpty()) "Belum ada komik favorit" else "Tidak ada di status ini",
            subtitle = "Simpan komik dari halaman detail untuk memantau chapter baru.",
        )
    } else {
        // Adaptive fits as many columns of at least 152dp as the width allows. On a 360dp width,
        // 328dp remain after padding, so 2 columns (316dp with one gap) fit and 3 (480dp) do not.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(152.dp),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Keyed by favorite id so cards keep their identity when the list is filtered or
            // reordered; ids must be unique.
            items(filtered, key = { it.comicId }) { item ->
                val progress = historyByComic[item.comicId]?.progressPercent ?: 0
                ComicPosterCard(
                    poster = ComicPoster(item.comicId, item.title, item.coverUrl, updateMark(item, historyByComic[item.comicId]), item.latestChapterName ?: item.readingStatus.label, item.type),
                    onClick = { onOpenComic(item.comicId, item.title, item.coverUrl, item.type) },
                ) {
                    // The progress bar is overlaid along the bottom edge of the poster card.
                    Box(
                        Modifier
                            .align(Alignment.BottomStart)
                            .fillMaxWidth(),
                    ) {
                        PosterProgress(progress)
                    }
                }
            }
        }
    }
}

/**
 * One row per history entry. Tapping the row opens the comic, the continue button resumes by comic
 * id, and delete hands the entry back to the caller.
 */
@Composable
internal fun HistoryList(
    history: List<HistoryEntity>,
    onOpenComic: (String, String, String, String) -> Unit,
    onContinueHistory: (HistoryEntity) -> Unit,
    onRemove: (HistoryEntity) -> Unit,
) {
    if (history.isEmpty()) {
        titleWithSubtitle(
            title = "Riwayat baca masih kosong",
            subtitle = "Chapter yang kamu buka akan tercatat otomatis di sini.",
        )
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // No item key is given, so rows are matched by position.
            items(history) { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOpenComic(item.comicId, item.title, item.coverUrl, item.type) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(KomaSpace.sm),
                ) {
                    coverImage(url = item.coverUrl, contentDescription = item.title, modifier = Modifier.size(width = 64.dp, height = 88.dp), corner = 10f)
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(KomaSpace.xxs)) {
                        KomaText(item.title, style = KomaType.bodyStrong, maxLines = 1)
                        KomaText(item.lastChapterName, style = KomaType.mediumText, color = KomaColors.SecondaryText, maxLines = 1)
                        // progressPercent is read as 0 to 100 and scaled to a fraction; for
                        // example, 45 gives 0.45.
                        LinearProgressIndicator(progress = { item.progressPercent / 100f }, modifier = Modifier.fillMaxWidth(), color = KomaColors.CyanSecondary, trackColor = KomaColors.CardColorHighlight)
                    }
                    OutlinedButton(onClick = { onContinueHistory(item) }, colors = ButtonDefaults.outlinedButtonColors(contentColor = KomaColors.White)) {
                        Text("Lanjut")
                    }
                    IconButton(onClick = { onRemove(item) }) {
                        Icon(Icons.Outlined.Delete, contentDescription = "Hapus")
                    }
                }
            }
        }
    }
}

/**
 * One row per downloaded chapter. Tapping opens it, and the retry button passes the same chapter
 * back to be downloaded again.
 */
@Composable
internal fun DownloadsList(
    chapters: List<DownloadedChapterEntity>,
    onOpenDownloadedChapter: (DownloadedChapterEntity) -> Unit,
    onDownload: (DownloadedChapterEntity) -> Unit,
) {
    if (chapters.isEmpty()) {
        titleWithSubtitle(
            title = "Belum ada unduhan offline",
            subtitle = "Unduh chapter dari halaman detail komik agar bisa dibaca tanpa internet.",
        )
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(chapters) { chapter ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOpenDownloadedChapter(chapter) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(KomaSpace.sm),
                ) {
                    coverImage(url = "", contentDescription = chapter.comicTitle, modifier = Modifier.size(width = 64.dp, height = 88.dp), corner = 10f)
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(KomaSpace.xxs)) {
                        KomaText(chapter.comicTitle, style = KomaType.bodyStrong, maxLines = 1)
                        KomaText(chapter.chapterName, style = KomaType.mediumText, color = KomaColors.SecondaryText, maxLines = 1)
                        KomaText("${chapter.pageCount} halaman offline", style = KomaType.smallText, color = KomaColors.CyanSecondary)
                    }
                    TextButton(onClick = { onDownload(chapter) }, colors = ButtonDefaults.textButtonColors(contentColor = KomaColors.White)) {
                        Text("Ulang")
                    }
                }
            }
        }
    }
}
