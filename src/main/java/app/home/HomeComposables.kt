/*
 * The home screen ("Beranda", route "home"; the lowered pieces name this object HomeSections and
 * CatalogSection): a header with search and settings buttons, the continue-reading card, the
 * popular-today ranking, the latest updates and the completed comics, in one list that can be
 * pulled to refresh. @JvmStatic keeps the composables callable from Java as statics.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comic.model.ComicSummary
import app.comic.model.PopularComic
import app.reader.ui.comicItem
import app.reader.ui.errorWithRetry
import app.reader.ui.sectionLabel
import app.reader.ui.statusCard
import app.reader.ui.titleWithSubtitle
import app.reader.ui2.HistoryCardContent
import com.prinodor.reader.data.local.db.entity.HistoryEntity

object HomeComposables {
    /**
     * Entry of the "home" route (drawn by ViewModelRouteContent). onOpenCatalog takes the
     * catalog route's (kind, title, arg), onOpenComic the comic route's (comicId, title, cover,
     * type); onOpenHistory continues a history entry in the reader. isPro is the route's flag;
     * nothing on home depends on it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun screen(
        viewModel: RefreshViewModel,
        isPro: Boolean,
        onExplore: () -> Unit,
        onOpenSettings: () -> Unit,
        onOpenCatalog: (String, String, String) -> Unit,
        onOpenComic: (String, String, String, String) -> Unit,
        onOpenHistory: (HistoryEntity) -> Unit,
        modifier: Modifier,
    ) {
        val homeState = viewModel.uiState.collectAsState()
        val history = viewModel.latestHistory.collectAsState()
        PullToRefreshBox(homeState.value.isRefreshing, { viewModel.refresh() }, modifier.fillMaxSize()) {
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item { TitledSection("Koma", onExplore, onOpenSettings) }
                history.value?.let { entry -> item { HistoryCard(entry, { onOpenHistory(entry) }, { viewModel.removeHistory(entry) }) } }
                item {
                    Column {
                        SectionHeader("Populer Hari Ini", "10 komik paling banyak dibaca")
                        Spacer(Modifier.height(10.dp))
                        PopularSection(homeState.value.popular, { viewModel.retryPopular() }, onOpenComic)
                    }
                }
                item {
                    Column {
                        SectionHeader("Update Terbaru", null, "Lihat semua") { onOpenCatalog("latest", "Update Terbaru", "-") }
                        Spacer(Modifier.height(10.dp))
                        RecentSection(homeState.value.recentItems, { viewModel.retryLatest() }, onOpenComic)
                    }
                }
                item {
                    Column {
                        SectionHeader("Komik Tamat", null, "Lihat semua") { onOpenCatalog("completed", "Komik Tamat", "-") }
                        Spacer(Modifier.height(10.dp))
                        CompletedComicsSection(homeState.value.completedComics, { viewModel.retryCompleted() }, onOpenComic)
                    }
                }
            }
        }
    }

    /** Home header: the title with a search button (to explore) and a quick-settings button. */
    @Composable
    @JvmStatic
    fun TitledSection(text: String, onSearch: () -> Unit, onSettings: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f), style = MaterialTheme.typography.headlineMedium)
            IconButton(onClick = onSearch) { Icon(Icons.Filled.Search, contentDescription = "Cari komik") }
            IconButton(onClick = onSettings) { Icon(Icons.Filled.Settings, contentDescription = "Pengaturan") }
        }
    }

    /** A section title with an optional subtitle and an optional action link such as "Lihat semua". */
    @Composable
    @JvmStatic
    fun SectionHeader(title: String, subtitle: String? = null, actionLabel: String? = null, onAction: (() -> Unit)? = null) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                if (subtitle != null) {
                    Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            if (actionLabel != null && onAction != null) TextButton(onClick = onAction) { Text(actionLabel) }
        }
    }

    /** Continue-reading card for the newest history entry: tap to continue, the close button removes it. */
    @Composable
    @JvmStatic
    fun HistoryCard(entry: HistoryEntity, onClick: () -> Unit, onRemove: () -> Unit) {
        Column {
            SectionHeader("Lanjut Membaca")
            Card(
                Modifier.fillMaxWidth().padding(top = 8.dp).clickable(onClick = onClick),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            ) {
                HistoryCardContent(entry, { onClick() }, { onRemove() })
            }
        }
    }

    /** The popular-today ranking as a row of ranked cards. */
    @Composable
    @JvmStatic
    fun PopularSection(
        popular: SectionState<PopularComic>,
        onRetry: () -> Unit,
        onComicClick: (String, String, String, String) -> Unit,
    ) {
        sectionBody(popular, "Memuat komik populer…", "Belum ada data populer", onRetry) {
            items(popular.comics) { comic ->
                statusCard(comic, { onComicClick(comic.comicId.orEmpty(), comic.title, comic.coverUrl, comic.type) }, Modifier.width(220.dp))
            }
        }
    }

    /** The latest updates ("Update Terbaru") once loaded, or their error with a retry button. */
    @Composable
    @JvmStatic
    fun RecentSection(recentItems: ComicSectionState, onRetry: () -> Unit, onComicClick: (String, String, String, String) -> Unit) {
        comicRow(recentItems, "Memuat update terbaru…", "Belum ada update", onRetry, onComicClick)
    }

    /** The completed comics ("Komik Tamat"). */
    @Composable
    @JvmStatic
    fun CompletedComicsSection(completedComics: ComicSectionState, onRetry: () -> Unit, onComicClick: (String, String, String, String) -> Unit) {
        comicRow(completedComics, "Memuat komik tamat…", "Belum ada komik tamat", onRetry, onComicClick)
    }

    @Composable
    private fun comicRow(state: ComicSectionState, loadingText: String, emptyText: String, onRetry: () -> Unit, onComicClick: (String, String, String, String) -> Unit) {
        sectionBody(state, loadingText, emptyText, onRetry) {
            items(state.comics) { comic ->
                comicItem(comic, { onComicClick(comic.comicId, comic.title, comic.coverUrl, comic.type) }, Modifier.width(140.dp))
            }
        }
    }

    /** Loading text while nothing is shown yet, the error with a retry button, an empty note, or the row. */
    @Composable
    private fun <T> sectionBody(state: SectionState<T>, loadingText: String, emptyText: String, onRetry: () -> Unit, row: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
        when {
            state.comics.isEmpty() && state.isLoading -> sectionLabel(loadingText)
            state.comics.isEmpty() && state.error != null -> errorWithRetry(state.error, onRetry)
            state.comics.isEmpty() -> titleWithSubtitle(emptyText, "Tarik ke bawah untuk memuat ulang.")
            else -> LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), content = row)
        }
    }
}

