/*
 * Builds the comic detail page in Jetpack Compose. ComicDetailScreen collects uiState and progress
 * from ComicDetailViewModel and lays them out in one LazyColumn: header, continue and library
 * buttons, synopsis, chapter list header, then optional chapter rows. Shown values prefer the
 * loaded detail and fall back to the title, cover and type passed in, so the header renders before
 * the detail arrives. Actions flow back out through callbacks: chapter opens go to onOpenChapter,
 * while library, notification and download actions go straight to the view model. Expansion flags,
 * the search query and the download selection live in remember blocks, while progress and
 * downloads come only from the view model.
 */
package app.reader.chapters

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.History
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import app.ads.AdManager as ActivityHelper
import app.reader.ui.coverImage as SeaBookCard
import app.reader.ui.scoreBadge as InfoChip
import app.reader.ui.typeChip as TypeChip
import com.prinodor.reader.data.local.db.model.ReadingStatus
import com.prinodor.reader.data.local.db.model.DownloadStatus
import app.reader.ui.sectionLabel
import app.reader.ui.titleWithSubtitle
import app.comic.model.ChapterSummary
import app.comic.model.ComicDetail

/**
 * Shows the synopsis, clipped to four lines unless expanded, followed by genre chips. The caller
 * owns the expanded flag and flips it through onExpand, so this composable holds no state of its
 * own.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SynopsisSection(
    synopsis: String,
    genres: List<String>,
    expanded: Boolean,
    onExpand: () -> Unit,
    onGenreClick: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text("Ringkasan", style = MaterialTheme.typography.titleMedium)
        // ifBlank swaps in the placeholder for empty or whitespace-only text, and Int.MAX_VALUE
        // removes the line cap entirely when expanded.
        Text(
            text = synopsis.ifBlank { "Sinopsis belum tersedia." },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else 4,
            style = MaterialTheme.typography.bodyMedium
        )
        // The toggle depends on character count, not on whether the text really overflows four
        // lines. For example, a 200-character synopsis always gets the button, while a
        // 100-character one never does.
        if (synopsis.length > 140) {
            TextButton(
                onClick = onExpand,
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(if (expanded) "Tutup" else "Selengkapnya")
            }
        }
        // An empty genre list skips the FlowRow entirely, so no empty row adds spacing.
        if (genres.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Each chip passes its own string to onGenreClick, which ComicDetailScreen wires
                // to onOpenGenre.
                genres.forEach { genre ->
                    AssistChip(
                        onClick = { onGenreClick(genre) },
                        label = { Text(genre) }
                    )
                }
            }
        }
    }
}

/**
 * Draws the page header. When sourceUrl is not blank, a blurred, faded copy of that image fills
 * the box behind the content, topped by a gradient to the background colour. In front sits a row
 * with the sharp image and a text column. The column shows the coverUrl value in a TypeChip,
 * author in an InfoChip, the title, a status and chapter-count line, the genres list after a
 * label, and the release date, skipping each optional line when its input is blank or empty.
 */
@Composable
internal fun BookInfoSection(
    title: String,
    sourceUrl: String,
    coverUrl: String,
    author: String,
    status: String,
    genres: List<String>,
    released: String,
    chapterCount: Int
) {
    // matchParentSize sizes the background layers to the content row, so the blur never makes the
    // header taller than its content.
    Box(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        if (sourceUrl.isNotBlank()) {
            // Blurred cover behind the header, faded into the background colour
            SeaBookCard(sourceUrl, null, Modifier.matchParentSize().blur(20.dp).alpha(0.24f), 0f)
            // Drawn after the blurred image, so it sits on top and fades it into the background
            // colour toward the bottom.
            Box(
                modifier = Modifier.matchParentSize().background(
                    Brush.verticalGradient(listOf(Color.Transparent, MaterialTheme.colorScheme.background))
                )
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            SeaBookCard(sourceUrl, title, Modifier.width(116.dp).height(166.dp), 14f)
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                    TypeChip(coverUrl, Modifier, true)
                    InfoChip(author)
                }
                Text(title, maxLines = 3, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleLarge)
                // Builds the summary line from up to two parts. Status "Ongoing" with chapterCount
                // 120 gives "Ongoing · 120 chapter", while a blank status with zero chapters hides
                // the line.
                val galleryStagger = buildList<String> {
                    if (status.isNotBlank()) add(status)
                    if (chapterCount > 0) add("$chapterCount chapter")
                }
                if (galleryStagger.isNotEmpty()) Text(galleryStagger.joinToString(" · "), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
                // The genres list is joined with commas and capped at two lines, whatever its
                // length.
                if (genres.isNotEmpty()) Text("Penulis: ${genres.joinToString(", ")}", color = MaterialTheme.colorScheme.onSurfaceVariant, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodySmall)
                if (released.isNotBlank()) Text("Rilis: $released", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Holds the main reading button, the library and reading-status row, and a start button. The main
 * button targets the last-read chapter URL when it is present and not blank, otherwise the last
 * entry of comic.chapters, and is disabled when neither exists. The label is chosen by the same
 * precedence. Reading-status choices are offered only while the comic has a library entry.
 */
@Composable
internal fun ContinueReadingSection(
    comic: ComicDetail,
    progress: ComicDetailUserState,
    onToggleLibrary: () -> Unit,
    onSelect: (ReadingStatus) -> Unit,
    onStart: () -> Unit,
    onContinue: (String) -> Unit
) {
    val history = progress.history
    val lastChapter = comic.chapters.lastOrNull()
    // takeUnless turns a blank saved URL into null, so an empty history entry falls through to the
    // chapter list instead of giving an unusable target.
    val lastChapterUrl = history?.lastChapterUrl?.takeUnless { it.isBlank() }
    // With history URL "a/5", that URL wins. With no history and chapters [c1, c2], the target is
    // c2's URL. With neither, it is null.
    val targetUrl = lastChapterUrl ?: lastChapter?.url
    // Uses the same precedence as targetUrl, so the label always names the chapter the button will
    // open.
    val continueLabel = if (lastChapterUrl != null) {
        "Lanjut ${history?.lastChapterName}"
    } else if (lastChapter != null) {
        "Mulai Baca (${lastChapter.name})"
    } else {
        "Chapter belum tersedia"
    }
    // Local open flag for the notification menu, reset to false on every choice or dismiss.
    var isExpanded by remember { mutableStateOf(false) }
    val hasAnyAction = targetUrl != null

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        val continueMod = Modifier.fillMaxWidth()
        // onContinue only ever receives a non-null URL; with no target the button is disabled as
        // well.
        Button(
            onClick = { targetUrl?.let(onContinue) },
            enabled = hasAnyAction,
            modifier = continueMod.height(48.dp),
            shape = RoundedCornerShape(14.dp)
        ) {
            Text(continueLabel, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Saved state comes solely from whether progress.libraryEntry exists. Both branches
            // call the same onToggleLibrary; only the style and label differ.
            val inLibrary = progress.favorite != null
            if (inLibrary) {
                FilledTonalButton(
                    onClick = onToggleLibrary,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp),
                    contentPadding = PaddingValues(horizontal = 10.dp)
                ) {
                    Text("Tersimpan", maxLines = 1)
                }
            } else {
                OutlinedButton(
                    onClick = onToggleLibrary,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp),
                    contentPadding = PaddingValues(horizontal = 10.dp)
                ) {
                    Text("Simpan", maxLines = 1)
                }
            }
            // The Box gives the DropdownMenu the notification button as its anchor.
            Box(modifier = Modifier.weight(1f)) {
                // Enabled only when inLibrary, so the menu cannot open for an unsaved comic.
                OutlinedButton(
                    onClick = { isExpanded = true },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = inLibrary,
                    shape = RoundedCornerShape(12.dp),
                    contentPadding = PaddingValues(horizontal = 10.dp)
                ) {
                    Text(progress.favorite?.readingStatus?.label ?: ReadingStatus.NONE.label, maxLines = 1)
                    Icon(Icons.Default.ArrowDropDown, contentDescription = null)
                }
                DropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = { isExpanded = false }
                ) {
                    // Each item sends its reading status to onSelect, which the screen wires to
                    // setReadingStatus, then closes the menu.
                    ReadingStatus.entries.forEach { status ->
                    DropdownMenuItem(
                        text = { Text(status.label) },
                        onClick = {
                            onSelect(status)
                            isExpanded = false
                        }
                    )
                    }
                }
            }
        }

        // stageConfigs is true only when the chapter list has entries; which chapter opens is
        // decided by the caller's onStart.
        val stageConfigs = comic.chapters.isNotEmpty()
        OutlinedButton(
            onClick = onStart,
            enabled = stageConfigs,
            shape = RoundedCornerShape(12.dp),
            contentPadding = PaddingValues(horizontal = 12.dp)
        ) {
            Text("Mulai dari Chapter Pertama", textAlign = TextAlign.Center)
        }
    }
}

/**
 * Stateless header for the chapter list: the count, the selecting flag and the query all come from
 * the caller. The toggle label reflects selecting, and onExpandAll flips it in the caller. A
 * search field appears only for longer lists.
 */
@Composable
internal fun ChapterListSection(
    count: Int,
    selecting: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onExpandAll: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        HorizontalDivider()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text("Daftar Chapter", style = MaterialTheme.typography.titleMedium)
                Text("$count chapter tersedia", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = onExpandAll) {
                Text(if (selecting) "Sembunyikan" else "Semua")
            }
        }
        // With 8 or fewer chapters no search field is shown. Any query already held by the caller
        // still applies, because filtering does not check the count.
        if (count > 8) {
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Cari chapter") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        // Shown only for a non-empty query. It sends an empty string, which the
                        // screen treats as blank, so the full list returns.
                        IconButton(onClick = { onQueryChange("") }) {
                            Icon(Icons.Default.Close, contentDescription = "Hapus pencarian")
                        }
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(12.dp)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * One chapter card whose styling follows a precedence of last opened, then ever opened, then
 * unopened. The icon shows the download state (downloadAction, a spinner while queued or running). Tapping the card
 * calls onClick, and tapping the icon button calls onLongPress.
 */
@Composable
internal fun DownloadedChapterItem(
    chapter: ChapterSummary,
    lastOpened: Boolean,
    everOpened: Boolean,
    downloaded: DownloadedChapterEntity?,
    onClick: () -> Unit,
    onLongPress: () -> Unit
) {
    // Only the last-opened chapter gets a tinted container; every other card uses the plain
    // surface colour.
    val containerColor = if (lastOpened) MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.42f) else MaterialTheme.colorScheme.surface
    // lastOpened is checked first, so a chapter that is both last-opened and in the read set is
    // styled as last-opened. This colour tints the title, the status text and the icon.
    val borderColor = when {
        lastOpened -> MaterialTheme.colorScheme.primary
        everOpened -> MaterialTheme.colorScheme.onSurfaceVariant
        else -> MaterialTheme.colorScheme.onSurface
    }
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Leading marker (ChapterItemCard): bookmark for the last opened chapter, history icon if
            // opened before, else a dot.
            val markerModifier = Modifier.padding(end = 10.dp)
            if (lastOpened) Icon(Icons.Rounded.Bookmark, "Terakhir dibuka", markerModifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
            else if (everOpened) Icon(Icons.Rounded.History, "Pernah dibuka", markerModifier.size(18.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.65f))
            else Surface(markerModifier.size(8.dp), RoundedCornerShape(4.dp), MaterialTheme.colorScheme.primary) {}
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(chapter.name, color = borderColor, style = MaterialTheme.typography.bodyLarge, fontWeight = if (lastOpened || everOpened) FontWeight.SemiBold else FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // The status label follows the same precedence as the colour above.
                Text(if (lastOpened) "Last Opened" else if (everOpened) "Dibaca" else "Belum dibuka", color = borderColor, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.SemiBold)
                val subtitle = chapterSubtitle(chapter.time, lastOpened, downloaded)
                if (subtitle.isNotBlank()) Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            // The screen maps onLongPress to toggleDownload, so this icon adds or removes the
            // download depending on the current record.
            val (downloadIcon, downloadLabel) = downloadAction(downloaded)
            IconButton(onClick = onLongPress) {
                // A queued or running download shows a spinner (taps are ignored meanwhile).
                if (downloadIcon == null) CircularProgressIndicator(Modifier.size(20.dp).semantics { contentDescription = downloadLabel }, borderColor, strokeWidth = 2.dp) else
                Icon(
                    downloadIcon,
                    contentDescription = downloadLabel,
                    tint = borderColor
                )
            }
        }
    }
}

/**
 * Hosts the detail page. It collects view-model state, derives the shown title, cover and type
 * with fallbacks, and builds the lazy list of sections. It also shows the download sheet once the
 * top-bar menu is tapped after detail has loaded. enabled gates the activityHelper calls and the
 * bottom divider.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComicDetailScreen(
    title: String,
    coverUrl: String,
    comicType: String,
    viewModel: ComicDetailViewModel,
    enabled: Boolean,
    activityHelper: ActivityHelper,
    onBack: () -> Unit,
    onOpenGenre: (String) -> Unit,
    onOpenChapter: (String, String) -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    val progress by viewModel.combinedState.collectAsState()
    val detail = uiState.detail
    // as? yields null when the context is not an Activity, and every activityHelper call is then
    // skipped.
    val activity = LocalContext.current as? Activity
    // The title falls back only when detail is null, while cover and type also treat a blank value
    // as missing. For example, a detail coverUrl of "" falls back to the coverUrl parameter.
    val shownTitle = detail?.title ?: title
    val shownCover = detail?.coverUrl?.takeUnless { it.isBlank() } ?: coverUrl
    val shownType = detail?.type?.takeUnless { it.isBlank() } ?: comicType
    var showDownloads by remember { mutableStateOf(false) }

    // Keyed on enabled, so the effect reruns whenever it changes; prepare runs only when enabled
    // is true and an Activity exists.
    LaunchedEffect(enabled) {
        if (enabled && activity != null) activityHelper.refreshAds(activity)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(shownTitle, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali")
                    }
                },
                actions = {
                    if (detail != null) {
                        // The menu button appears only once detail is loaded, matching the guard
                        // on the download sheet below.
                        IconButton(onClick = { showDownloads = true }) {
                            Icon(Icons.Rounded.Download, contentDescription = "Unduh banyak chapter")
                        }
                    }
                }
            )
        },
        bottomBar = {
            if (enabled) HorizontalDivider()
        }
    ) { padding ->
        var synopsisExpanded by remember { mutableStateOf(false) }
        // Kept with remember inside the content lambda, so these flags survive recomposition and
        // are separate from the synopsis flag.
        var showChapters by remember { mutableStateOf(false) }
        var query by remember { mutableStateOf("") }
        // orEmpty yields an empty list while loading, so the size, filter and start callback need
        // no null checks.
        val chapters = detail?.chapters.orEmpty()
        // Case-insensitive substring match on the name: query "ch 1" matches both "Ch 1" and "Ch
        // 10". A blank query, even spaces only, skips filtering.
        val shownChapters = (if (query.isBlank()) chapters else chapters.filter { it.name.contains(query, ignoreCase = true) }).let { if (uiState.newestFirst) it else it.asReversed() }
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                // Arguments are positional in BookInfoSection's order: shownCover fills sourceUrl,
                // shownType fills coverUrl, status fills author, score fills status, and authors
                // fill genres.
                BookInfoSection(
                    shownTitle,
                    shownCover,
                    shownType,
                    detail?.status.orEmpty(),
                    detail?.score.orEmpty(),
                    detail?.authors.orEmpty(),
                    detail?.released.orEmpty(),
                    chapters.size
                )
            }
            if (detail == null && uiState.isLoading) item { sectionLabel("Memuat detail komik\u2026") }
            uiState.error?.let { error -> item { Text(error, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) } }
            // The section needs the full detail object, so it is left out while detail is still
            // loading.
            if (detail != null) {
                item {
                    // onStart opens the last entry of chapters, the same entry
                    // ContinueReadingSection falls back to when there is no history.
                    ContinueReadingSection(
                        comic = detail,
                        progress = progress,
                        onToggleLibrary = viewModel::toggleLibrary,
                        onSelect = viewModel::setReadingStatus,
                        onStart = { chapters.lastOrNull()?.let { onOpenChapter(it.url, shownTitle) } },
                        onContinue = { url -> onOpenChapter(url, shownTitle) }
                    )
                }
            }
            item {
                SynopsisSection(
                    synopsis = detail?.synopsis.orEmpty(),
                    genres = detail?.genres.orEmpty(),
                    expanded = synopsisExpanded,
                    onExpand = { synopsisExpanded = !synopsisExpanded },
                    onGenreClick = onOpenGenre
                )
            }
            item {
                // count is the full list size, not the filtered size, so the header and the
                // search-field threshold ignore the query.
                ChapterListSection(
                    count = chapters.size,
                    selecting = showChapters,
                    query = query,
                    onQueryChange = { query = it },
                    onExpandAll = { showChapters = !showChapters }
                )
            }
            if (showChapters) item { TextButton(onClick = viewModel::toggleSortOrder, modifier = Modifier.padding(horizontal = 16.dp)) { Text(if (uiState.newestFirst) "Terbaru dulu" else "Terlama dulu") } }
            // Chapter rows are added as separate lazy items only while showChapters is on, so long
            // lists compose on demand.
            if (showChapters) {
                // Each row's flags are lookups into progress: lastOpened compares with the saved
                // last URL, everOpened checks the read set, and downloaded reads the downloads map
                // by URL.
                items(shownChapters) { chapter ->
                    DownloadedChapterItem(
                        chapter = chapter,
                        lastOpened = chapter.url == progress.history?.lastChapterUrl,
                        everOpened = chapter.url in progress.readChapterUrls,
                        downloaded = progress.downloadsByUrl[chapter.url],
                        onClick = { onOpenChapter(chapter.url, shownTitle) },
                        onLongPress = ChapterDownloadAction(progress.downloadsByUrl[chapter.url], viewModel, chapter, activityHelper, activity, !enabled)
                    )
                }
            }
            // A chapter search that matches nothing says so.
            if (query.isNotBlank() && shownChapters.isEmpty()) item { titleWithSubtitle("Chapter tidak ditemukan", "Coba hapus kata kunci pencarian chapter.") }
        }
    }

    // Drawn outside the Scaffold. Both conditions are needed: the sheet lists detail.chapters and
    // opens only after the top-bar tap.
    if (showDownloads && detail != null) {
        // onSelect passes the chosen chapters to downloadChapters behind the rewarded-ad gate (one
        // unit of the daily quota per chapter; free when ads are off). It then closes the sheet,
        // which drops its selection.
        RelatedBooksSection(
            chapters = detail.chapters,
            downloads = progress.downloadsByUrl,
            onSelect = { selected ->
                activityHelper.showRewardedAd(activity, !enabled, selected.size) { viewModel.downloadChapters(detail.chapters.filter { it.url in selected }) }
                showDownloads = false
            },
            onDismiss = { showDownloads = false }
        )
    }
}

/**
 * Bottom sheet listing every chapter with a checkbox. The selection is a local set of URLs.
 * Chapters already in downloads cannot be checked, and the Download button passes the set to
 * onSelect only when it is non-empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RelatedBooksSection(
    chapters: ArrayList<ChapterSummary>,
    downloads: Map<String, DownloadedChapterEntity>,
    onSelect: (Set<String>) -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered inside the sheet, so the set starts empty each time the sheet enters composition.
    var selected by remember { mutableStateOf(emptySet<String>()) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Pilih Chapter untuk Diunduh", style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Selects every chapter with no download yet (the ones whose box can be checked).
                TextButton(onClick = { selected = chapters.filterNot { downloads.containsKey(it.url) }.map { it.url }.toSet() }) { Text("Pilih Belum Diunduh") }
                TextButton(onClick = { selected = emptySet() }) { Text("Bersihkan") }
            }
            // weight with fill = false lets the list shrink to its content yet stop growing before
            // it pushes the button off the sheet.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, fill = false)) {
                items(chapters) { chapter ->
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // Plus and minus build a new immutable set, and assigning it to the state
                        // triggers recomposition. For example, checking "c3" turns {c1} into {c1,
                        // c3}.
                        Checkbox(
                            checked = chapter.url in selected,
                            onCheckedChange = { checked ->
                                selected = if (checked) selected + chapter.url else selected - chapter.url
                            },
                            enabled = !downloads.containsKey(chapter.url)
                        )
                        Text(chapter.name, modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            // Disabled while nothing is selected, so onSelect never receives an empty set from
            // this button.
            Button(
                onClick = { onSelect(selected) },
                enabled = selected.isNotEmpty(),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Unduh ${selected.size} Chapter")
            }
        }
    }
}

/**
 * A chapter row's subtitle, in ChapterItemCard's words: a running or queued download replaces the
 * chapter's time; otherwise the last-opened chapter gets "Terakhir dibuka" after it.
 */
internal fun chapterSubtitle(time: String, lastOpened: Boolean, downloaded: DownloadedChapterEntity?): String = when {
    downloaded?.status == DownloadStatus.DOWNLOADING -> "Mengunduh (${downloaded.pageCount} hal.)\u2026"
    downloaded?.status == DownloadStatus.QUEUED -> "Menunggu unduhan\u2026"
    lastOpened && time.isNotBlank() -> "$time \u00b7 Terakhir dibuka"
    lastOpened -> "Terakhir dibuka"
    else -> time
}

/** The icon (none while the download is queued or running) and words of a chapter row's download button (ChapterDownloadAction). */
private fun downloadAction(downloaded: DownloadedChapterEntity?): Pair<ImageVector?, String> = when (downloaded?.status) {
    null -> Icons.Rounded.Download to "Unduh chapter"
    DownloadStatus.COMPLETED -> Icons.Default.Delete to "Hapus unduhan"
    DownloadStatus.QUEUED, DownloadStatus.DOWNLOADING -> null to "Sedang diunduh"
    else -> Icons.Default.Refresh to "Unduh ulang"
}
