/*
 * Shared Compose building blocks for the reader screens: cover images loaded through Coil, comic
 * cards, ranked cards, centered message, error and loading blocks, type badges and a theme
 * settings sheet. Every cover passes through coverImage, which builds the image request and plugs
 * in the private coverPlaceholder and coverFallback slots at the bottom of the file. Type handling
 * is centralised in typeIconResource, which typeIcon and typeChip both consult, so a type string
 * maps to the same drawable everywhere. None of these functions keeps state: selection and
 * preference values come in as parameters, and user actions leave through callbacks.
 */
package app.reader.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import app.comic.model.ComicSummary
import app.comic.model.PopularComic
import app.reader.ui.theme.RankFirstColor
import app.reader.ui.theme.RankSecondColor
import app.reader.ui.theme.RankThirdColor
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ImageRequest
import com.prinodor.reader.R
import com.prinodor.reader.data.local.preferences.UserPreferences
import settings.AccentPalette
import settings.ThemeMode

/**
 * Draws a rounded, cross-fading cover for a URL. While the request is in flight it shows the
 * placeholder drawable, and if the request fails it shows the fallback drawable, both scaled with
 * the same contentScale as the real image.
 */
@Composable
internal fun coverImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier,
    corner: Float,
    contentScale: ContentScale = ContentScale.Crop
) {
    // A blank URL is turned into null data, so Coil reports an error state and coverFallback is
    // drawn instead of a request being made for an empty address; the request is built with the
    // current composition's Context.
    val request =
        ImageRequest.Builder(
                LocalContext.current
            )
            .data(
                if (url.isBlank()) null else url
            )
            .crossfade(true)
            .build()

    // The corner radius is applied with clip on the incoming modifier, so the loading and error
    // slots are rounded the same way as the loaded image.
    SubcomposeAsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier.clip(RoundedCornerShape(corner.dp)),
        loading = coverPlaceholder,
        error = coverFallback,
        contentScale = contentScale
    )
}

/**
 * Grid card for a comic summary. The whole card is clickable, and the card shows the cover above
 * the title.
 */
@Composable
internal fun comicItem(
    comic: ComicSummary,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable is chained after fillMaxWidth, so the touch target spans the full card width
    // rather than only the content.
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        content = {
            Column {
                // The cover fills the card width at a 2:3 ratio, so its height is 1.5 times the
                // width; a card 160dp wide gets a 240dp tall cover.
                coverImage(
                    url = comic.coverUrl,
                    contentDescription = comic.title,
                    modifier =
                        Modifier.fillMaxWidth()
                            .aspectRatio(2f / 3f),
                    corner = 16f,
                    contentScale = ContentScale.Crop
                )
                // The title has no maxLines, so long names wrap and make the card taller than its
                // neighbours.
                Text(
                    text = comic.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge,
                    modifier =
                        Modifier.padding(
                                start = 10.dp,
                                end = 10.dp,
                                top = 10.dp,
                                bottom = 12.dp
                            )
                )
            }
        }
    )
}

/**
 * Centered two-line message block with a primary title and a muted subtitle, padded 32dp on every
 * side.
 */
@Composable
internal fun titleWithSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // spacedBy(6.dp) adds the gap only between the two texts, not above or below them.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Centered message with a retry button. Pressing the button only invokes onRetry; any reloading
 * and any change of state belong to the caller.
 */
@Composable
internal fun errorWithRetry(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(28.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // The button label comes from a string resource, so it follows the device locale while the
        // message text is passed in as is.
        Button(
            onClick = onRetry,
            content = {
                Text(
                    text = stringResource(R.string.retry)
                )
            }
        )
    }
}

// Progress indicator with a status message below it.
@Composable
internal fun sectionLabel(text: String, modifier: Modifier = Modifier) {
    // CircularProgressIndicator is given no progress value, so it spins indefinitely until the
    // caller stops composing this block.
    Column(
        modifier = modifier.fillMaxWidth().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(strokeWidth = 3.dp)
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Draws the drawable that typeIconResource finds for the type at a square size in dp. For an
 * unknown type it emits nothing, so the modifier is dropped and the icon takes no layout space.
 */
@Composable
internal fun typeIcon(type: String, modifier: Modifier = Modifier, size: Float) {
    val icon = typeIconResource(type)

    if (icon != null) {
        Image(
            painter = painterResource(icon),
            contentDescription = type,
            modifier = modifier.size(size.dp)
        )
    }
}

/**
 * Ranked card for a popular comic: the cover, a horizontal tint over it, a rank marker in the
 * top-left corner and the rank label and name along the bottom. Children of the inner Box are
 * drawn in order, so each later one paints over the earlier ones.
 */
@Composable
internal fun statusCard(comic: PopularComic, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Ranks 1 to 3 each get their own theme color for the marker and label; any other rank,
    // including 0 or negative values, falls back to surfaceVariant.
    val accent =
        when (comic.rank) {
            1 -> RankFirstColor
            2 -> RankSecondColor
            3 -> RankThirdColor
            else -> MaterialTheme.colorScheme.surfaceVariant
        }
    // Base color of the gradient overlay: a fixed color for every rank up to 3 (including 0 and
    // negatives) and onSurfaceVariant above 3.
    val red = if (comic.rank <= 3) Color(0xFF1A1C1A) else MaterialTheme.colorScheme.onSurfaceVariant

    // The card is 138dp tall while the cover and overlay are 120dp, which leaves an 18dp band
    // below the image where the bottom-aligned text can overhang.
    Card(
        modifier = modifier.height(138.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        content = {
            Box {
                coverImage(
                    url = comic.coverUrl,
                    contentDescription = comic.title,
                    modifier = Modifier.fillMaxWidth().height(120.dp),
                    corner = 18f,
                    contentScale = ContentScale.Crop
                )
                // The overlay matches the cover's size and fades from 86% alpha on the left,
                // through 36%, to fully transparent on the right. This keeps the left-aligned text
                // readable over any cover.
                Box(
                    modifier =
                        Modifier.fillMaxWidth()
                            .height(120.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        red.copy(alpha = 0.86f),
                                        red.copy(alpha = 0.36f),
                                        Color.Transparent
                                    )
                                )
                            )
                )
                // Rank 1 gets a tinted icon instead of text, and its content description still
                // reads "#1" for accessibility; every other rank prints "#" followed by the
                // number, for example "#7".
                if (comic.rank == 1) {
                    Icon(
                        tint = accent,
                        imageVector = Icons.Default.Home,
                        contentDescription = "#1",
                        modifier =
                            Modifier.align(Alignment.TopStart)
                                .padding(6.dp)
                                .size(24.dp)
                    )
                } else {
                    Text(
                        text = "#${comic.rank}",
                        color = accent,
                        style =
                            MaterialTheme.typography.labelLarge,
                        modifier = Modifier.align(Alignment.TopStart).padding(6.dp)
                    )
                }
                // fillMaxSize with Arrangement.Bottom pushes the label and name to the bottom of
                // the 138dp card, below the 18dp top area used by the rank marker.
                Column(
                    modifier =
                        Modifier.fillMaxSize()
                            .padding(start = 12.dp, end = 10.dp, top = 8.dp, bottom = 10.dp),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    Text(
                        text = comic.views.orEmpty(),
                        color = accent,
                        style =
                            MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = comic.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style =
                            MaterialTheme.typography.labelLarge,
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }
            }
        }
    )
}

/**
 * Bottom sheet for theme choices. It only reads the current values from preferences and reports
 * the user's taps through the callbacks, so the chips and swatches reflect a change only after the
 * caller updates preferences and recomposes.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun themeSettingsDialog(
    preferences: UserPreferences,
    onSelectThemeMode: (ThemeMode) -> Unit,
    onSelectAccent: (AccentPalette) -> Unit,
    onToggleDynamicColor: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // Dismissing the sheet by swiping or tapping outside calls onDismiss; the caller must then
    // stop composing this sheet or it stays on screen.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        content = {
            Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                Text(
                    text = stringResource(R.string.settings_theme_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    style =
                        MaterialTheme.typography.titleMedium
                )
                Text(
                    text = stringResource(R.string.settings_theme_subtitle),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.padding(top = 12.dp)
                ) {
                    // One chip per theme mode, matched to preferences.themeMode by equality; if
                    // the stored mode is none of the three, no chip shows as selected.
                    listOf(
                            ThemeMode.SYSTEM to R.string.settings_theme_system,
                            ThemeMode.DARK to R.string.settings_theme_dark,
                            ThemeMode.LIGHT to R.string.settings_theme_light
                        )
                        .forEach { (mode, labelRes) ->
                            FilterChip(
                                selected = preferences.themeMode == mode,
                                onClick = { onSelectThemeMode(mode) },
                                label = { Text(text = stringResource(labelRes)) }
                            )
                        }
                }

                // The toggle sends the negation of the current flag, so it depends on preferences
                // being current at the time of the tap.
                FilterChip(
                    selected = preferences.useDynamicColor,
                    onClick = { onToggleDynamicColor(!preferences.useDynamicColor) },
                    label = {
                        Text(
                            text = stringResource(R.string.settings_material_you_title)
                        )
                    },
                    modifier = Modifier.padding(top = 12.dp)
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier.padding(top = 16.dp)
                ) {
                    // Accent swatches pair each accent key with a six-digit hex string; the
                    // selected one is found by comparing the key with preferences.accentPalette.
                    listOf(
                            AccentPalette.SUNSET to "#FF6F00",
                            AccentPalette.OCEAN to "#2979FF",
                            AccentPalette.GRAPE to "#D33AF0",
                            AccentPalette.SAKURA to "#FF4A78",
                            AccentPalette.JADE to "#00C853"
                        )
                        .forEach { (accent, hex) ->
                            val color = Color(hex.toColorInt() or 0xFF000000L.toInt())
                            // clip comes before background so the fill is round; a 100dp corner
                            // radius on a 42dp box is clamped to a full circle. The selected
                            // swatch gets a 2dp onSurface border and the others a 1dp outline
                            // border.
                            Box(
                                modifier =
                                    Modifier.size(42.dp)
                                        .clip(RoundedCornerShape(100.dp))
                                        .background(color)
                                        .border(
                                            width = if (preferences.accentPalette == accent) 2.dp else 1.dp,
                                            color =
                                                if (preferences.accentPalette ==
                                                    accent
                                                  ) {
                                                    MaterialTheme.colorScheme.onSurface
                                                } else {
                                                    MaterialTheme.colorScheme.outline
                                                },
                                            shape = RoundedCornerShape(100.dp)
                                        )
                                        .clickable { onSelectAccent(accent) }
                            )
                        }
                }
            }
        }
    )
}

/**
 * Small dark pill showing a score on top of a cover, always on a single line.
 */
@Composable
internal fun scoreBadge(score: String, modifier: Modifier = Modifier) {
    // Only the exact strings "", whitespace, "0" and "0.0" hide the badge; values such as "0.00"
    // or " 0" still render, because the text is compared rather than parsed.
    if (score.isBlank() || score == "0" || score == "0.0") return

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        color = Color.Black.copy(alpha = .72f),
        content = {
            Text(
                text = score,
                color = Color.White,
                style =
                    MaterialTheme.typography.labelSmall,
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                maxLines = 1
            )
        }
    )
}

/**
 * Badge for a comic type. If the type has an icon and includeLabel is false, only a round icon is
 * shown; otherwise a rounded label chip is shown, with the icon in front of the text when one
 * exists.
 */
@Composable
internal fun typeChip(type: String, modifier: Modifier = Modifier, includeLabel: Boolean = false) {
    // A blank type renders nothing, so callers can pass the raw field without checking it first.
    if (type.isBlank()) return

    val icon = typeIconResource(type)

    // An unknown type never takes this branch, because its icon is null; it always falls through
    // to the labeled chip even when includeLabel is false.
    if (icon != null && !includeLabel) {
        Surface(
            modifier = modifier,
            shape = CircleShape,
            color = Color.Black.copy(alpha = .56f),
            content = { typeIcon(type, size = 15f, modifier = Modifier.padding(4.dp)) }
        )
    } else {
        // Container and text colors are matched case-insensitively in the same order as
        // typeIconResource; any other type gets a neutral container with white text, for example
        // "Webtoon".
        val container =
            when {
                type.equals("Manga", ignoreCase = true) -> Color(0xFF472A14).copy(alpha = .88f)
                type.equals("Manhwa", ignoreCase = true) -> Color(0xFF13334C).copy(alpha = .88f)
                type.equals("Manhua", ignoreCase = true) -> Color(0xFF153B27).copy(alpha = .88f)
                else -> Color(0xFF1E2421).copy(alpha = .88f)
            }
        val content =
            when {
                type.equals("Manga", ignoreCase = true) -> Color(0xFFF6CBA4)
                type.equals("Manhwa", ignoreCase = true) -> Color(0xFFA8D5FF)
                type.equals("Manhua", ignoreCase = true) -> Color(0xFFA8E6C1)
                else -> Color.White
            }

        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(6.dp),
            color = container,
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    // The icon is drawn at 13dp inside the label chip, while the icon-only branch
                    // uses 15dp plus 4dp padding, which gives a 23dp circle.
                    if (icon != null) {
                        typeIcon(type, size = 13f)
                    }
                    Text(
                        text = type,
                        color = content,
                        style =
                            MaterialTheme.typography.labelSmall,
                        maxLines = 1
                    )
                }
            }
        )
    }
}

/**
 * Maps a type string to its drawable resource ID, ignoring case, so "MANHWA" and "manhwa" both
 * return the same drawable. It returns null for any other string, including blank ones, and
 * typeIcon and typeChip use that null to drop the icon.
 */
internal fun typeIconResource(type: String): Int? {
    return when {
        type.equals("Manga", ignoreCase = true) ->
            R.drawable.manga_book_4.toInt()
        type.equals("Manhwa", ignoreCase = true) ->
            R.drawable.manga_book_3.toInt()
        type.equals("Manhua", ignoreCase = true) ->
            R.drawable.manga_book_2.toInt()
        else -> null
    }
}

// Loading and error slot content for `coverImage`.
private val coverPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    coil.compose.AsyncImage(
        model = R.drawable.manga_book_placeholder,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale
    )
}

/**
 * Error slot for coverImage, also used for blank URLs. Like the loading slot, it fills the image
 * bounds and reuses the contentScale carried by SubcomposeAsyncImageScope.
 */
private val coverFallback: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    coil.compose.AsyncImage(
        model = R.drawable.ic_manga_cube,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = contentScale
    )
}
