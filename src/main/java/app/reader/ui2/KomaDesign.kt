/*
 * The small design vocabulary the library screens are written in: KomaText with the KomaType text
 * styles, KomaColors and KomaSpace, all taken from the app's MaterialTheme so they follow the
 * chosen theme; the poster card of the favourites grid (cover, type chip, update mark, title and
 * a line under it, with an overlay slot over the cover such as PosterProgress); and the two
 * values the library derives from its rows: a history entry's reading progress and a favourite's
 * update mark.
 */
package app.reader.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.reader.ui.coverImage
import app.reader.ui.typeChip
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity

@Composable
internal fun KomaText(text: String, style: TextStyle, color: Color = Color.Unspecified, maxLines: Int = Int.MAX_VALUE) {
    Text(text, color = color, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = style)
}

internal object KomaType {
    val label: TextStyle @Composable get() = MaterialTheme.typography.labelLarge
    val bodyStrong: TextStyle @Composable get() = MaterialTheme.typography.titleSmall
    val mediumText: TextStyle @Composable get() = MaterialTheme.typography.bodyMedium
    val smallText: TextStyle @Composable get() = MaterialTheme.typography.bodySmall
}

internal object KomaColors {
    val Coral: Color @Composable get() = MaterialTheme.colorScheme.primary
    val White: Color @Composable get() = MaterialTheme.colorScheme.onSurface
    val SecondaryText: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
    val CyanSecondary: Color @Composable get() = MaterialTheme.colorScheme.secondary
    val CardColorHighlight: Color @Composable get() = MaterialTheme.colorScheme.surfaceVariant
}

internal object KomaSpace {
    val xxs = 2.dp
    val sm = 12.dp
}

/** What a poster card shows; badge, subtitle and type are left out when null. */
internal data class ComicPoster(
    val id: String,
    val title: String,
    val coverUrl: String,
    val badge: String?,
    val subtitle: String?,
    val type: String?,
)

@Composable
internal fun ComicPosterCard(poster: ComicPoster, onClick: () -> Unit, overlay: @Composable BoxScope.() -> Unit) {
    Card(onClick = onClick, shape = RoundedCornerShape(14.dp)) {
        Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f)) {
            coverImage(poster.coverUrl, poster.title, Modifier.fillMaxSize(), 14f)
            poster.type?.let { typeChip(it, Modifier.align(Alignment.TopEnd).padding(6.dp)) }
            // The badge (the update mark) sits flush in the cover's top-left corner.
            poster.badge?.let {
                Surface(Modifier.align(Alignment.TopStart), shape = RoundedCornerShape(bottomEnd = 10.dp), color = MaterialTheme.colorScheme.primary) {
                    Icon(Icons.Filled.Star, contentDescription = it, modifier = Modifier.padding(4.dp))
                }
            }
            overlay()
        }
        Column(Modifier.padding(10.dp)) {
            KomaText(poster.title, style = KomaType.bodyStrong, maxLines = 2)
            poster.subtitle?.let { KomaText(it, style = KomaType.smallText, color = KomaColors.Coral, maxLines = 1) }
        }
    }
}

/** A progress bar for a percentage from 0 to 100. */
@Composable
internal fun PosterProgress(progress: Int) {
    LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
}

/** Page progress in the last chapter read, 0 to 100; 0 while the page count is unknown. */
internal val HistoryEntity.progressPercent: Int
    get() = if (totalPages <= 0) 0 else ((lastPage + 1) * 100 / totalPages).coerceAtMost(100)

/** "Chapter baru" when the favourite's known latest chapter is not the last one read, else null. */
internal fun updateMark(favorite: FavoriteEntity, history: HistoryEntity?): String? =
    if (!favorite.latestChapterId.isNullOrBlank() && favorite.latestChapterId != history?.lastChapterId) "Chapter baru" else null
