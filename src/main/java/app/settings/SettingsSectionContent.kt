/*
 * Builds the Compose UI of the settings screen from one integer selector. Each instance's content
 * lambda switches on mode and emits one of three things: a run of filter chips, a surface card, or
 * a titled column of controls. Higher modes build new instances with the same scope holder,
 * repository and preferences state: 4 wraps the fallback appearance column in a card, 5 wraps the
 * mode-6 reader column, 6 nests the chip rows of modes 0 and 1, and the fallback nests mode 2.
 * Every control reads the one shared MutableState, so each level recomposes when that state
 * changes.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.AccentPalette
import settings.ReaderBackground
import settings.ReaderMode
import settings.ThemeMode
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import android.os.Build
import com.prinodor.reader.data.local.preferences.UserPreferences
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository
import kotlin.math.roundToInt

/**
 * Settings screen content selected by [mode]: 0-3 are chip rows (reader mode, reader background,
 * theme mode, update interval), 4-5 are list items holding a card, 6 is the reader card and any
 * other value is the appearance card.
 */
internal class SettingsSectionContent(
    private val owner: CoroutineScope,
    private val repository: UserPreferencesRepository,
    private val preferences: MutableState<UserPreferences>,
    private val mode: Int,
) {
    /**
     * The receiver is typed Any? and never read. Function types accept a wider receiver, so this
     * one lambda can be passed as the content of Card, FlowRow or any other scoped slot.
     */
    @OptIn(ExperimentalLayoutApi::class)
    val content: @Composable Any?.() -> Unit = {
        when (mode) {
            // Modes 0 to 3 emit bare chips with no container of their own. The caller supplies the
            // layout, as modes 6 and the fallback do with FlowRow.
            0 -> {
                // One chip per enum constant, in declaration order, so adding a constant to
                // ReaderMode adds a chip here with no other change.
                ReaderMode.entries.forEach { source ->
                    val selected = preferences.value.readerMode == source
                    // Exactly one chip is selected, because readerMode holds a single constant.
                    // The click handler is built from the scope holder, the repository and this
                    // chip's own constant.
                    FilterChip(
                        selected = selected,
                        onClick = ReaderPreferenceAction(owner, repository, source, 6), label = ReaderModeLabel(source, 1),
                    )
                }
            }
            1 -> {
                // Same pattern as mode 0, applied to ReaderBackground and the stored
                // readerBackground.
                ReaderBackground.entries.forEach { background ->
                    val selected = preferences.value.readerBackground == background
                    FilterChip(
                        selected = selected,
                        onClick = ReaderPreferenceAction(owner, repository, background, 7), label = ReaderBackgroundLabel(background, 1),
                    )
                }
            }
            // The lambda parameter below is also named mode and shadows the class field inside
            // this block. Code added here that needs the selector must not use the bare name.
            2 -> {
                ThemeMode.entries.forEach { mode ->
                    val selected = preferences.value.themeMode == mode
                    // Selection compares the stored themeMode with this chip's constant.
                    FilterChip(
                        selected = selected,
                        onClick = ReaderPreferenceAction(owner, repository, mode, 5), label = ThemeModeLabel(mode, 1),
                    )
                }
            }
            // The choices are fixed at 3, 6, 12 and 24 hours. If the stored interval is anything
            // else, for example 8, no chip shows as selected.
            3 -> {
                listOf(3, 6, 12, 24).forEach { hours ->
                    FilterChip(
                        selected = preferences.value.updateCheckIntervalHours == hours,
                        onClick = { owner.launch { repository.setUpdateCheckIntervalHours(hours) } }, label = { Text("$hours jam") },
                    )
                }
            }
            4 -> {
                // Creates a new instance with selector 7. No branch matches 7, so it falls to the
                // else branch and the card holds the appearance column.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    content = SettingsSectionContent(owner, repository, preferences, 7).content,
                )
            }
            5 -> {
                // Creates a new instance with selector 6, so the card holds the reader preferences
                // column.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    content = SettingsSectionContent(owner, repository, preferences, 6).content,
                )
            }
            6 -> {
                // The 16dp padding and 12dp gap match the appearance column, so both cards look
                // alike.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = "Preferensi Reader", style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = "Mode Baca Default", style = MaterialTheme.typography.titleSmall,
                    )
                    // The chip rows come from fresh instances with modes 0 and 1. FlowRow wraps
                    // chips onto extra lines when they overflow the width.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = SettingsSectionContent(owner, repository, preferences, 0).content,
                    )

                    Text(
                        text = "Latar Belakang Reader", style = MaterialTheme.typography.titleSmall,
                    )
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = SettingsSectionContent(owner, repository, preferences, 1).content,
                    )

                    // Groups the speed label with its slider so the column's 12dp gap goes around
                    // the pair, not between them.
                    Column {
                        // Rounds the float speed for display only, for example 87.6 shows as 88.
                        // The slider keeps the unrounded value.
                        Text(
                            text = "Kecepatan Auto-Scroll (${preferences.value.autoScrollSpeed.roundToInt()} dp/dtk)", style = MaterialTheme.typography.titleSmall,
                        )
                        // The range clamps the thumb between 20 and 240. Each drag reports its new
                        // float to the callback, and the label above follows once the state
                        // changes.
                        Slider(
                            value = preferences.value.autoScrollSpeed, onValueChange = { owner.launch { repository.setAutoScrollSpeed(it) } },
                            valueRange = 20f..240f,
                        )
                    }

                    // Shows a two-line description beside a switch that toggles keepScreenOn.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1f makes the text column take all width the switch leaves free,
                        // which pushes the switch to the end of the row.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = "Layar Tetap Menyala", style = MaterialTheme.typography.bodyLarge,
                            )
                            Text(
                                text = "Cegah layar mati saat membaca komik", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        // The switch shows the stored flag. Toggling it passes the new Boolean to
                        // the callback, so the switch only moves once the shared state changes.
                        Switch(
                            checked = preferences.value.keepScreenOn, onCheckedChange = { owner.launch { repository.setKeepScreenOn(it) } },
                        )
                    }
                }
            }
            else -> {
                // The fallback for every selector not matched above, including the 7 that mode 4
                // passes in.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = "Tampilan & Tema", style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = "Mode Dasar", style = MaterialTheme.typography.titleSmall,
                    )
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = SettingsSectionContent(owner, repository, preferences, 2).content,
                    )

                    // The heading names the stored accent even while dynamic color is on and no
                    // swatch is marked.
                    Text(
                        text = "Aksen Warna (${preferences.value.accentPalette.displayName})", style = MaterialTheme.typography.titleSmall,
                    )
                    // Swatches sit in one Row with no wrapping, so the row's width grows with the
                    // number of AccentPalette constants.
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        AccentPalette.entries.forEach { palette ->
                            // An accent only counts as selected while dynamic color is off
                            val isSelected =
                                preferences.value.accentPalette == palette && !preferences.value.useDynamicColor
                            // The clip comes before the background, so the fill and the optional
                            // border both follow the circle. The border is drawn only on the
                            // selected swatch.
                            Box(
                                modifier = Modifier
                                    .size(38.dp)
                                    .clip(CircleShape)
                                    .background(palette.color)
                                    .then(
                                        if (isSelected) Modifier.border(
                                            2.dp,
                                            MaterialTheme.colorScheme.onSurface,
                                            CircleShape
                                        ) else Modifier
                                    )
                                    .clickable(onClick = ReaderPreferenceAction(owner, repository, palette, 4)),
                                contentAlignment = Alignment.Center,
                            ) {
                                // A check mark is tinted with the palette's onColor so it stands
                                // out on that swatch color. The palette name is the icon's content
                                // description, which lets a screen reader name the selected
                                // accent.
                                if (isSelected) {
                                    Icon(
                                        imageVector = Icons.Filled.Check,
                                        contentDescription = palette.displayName,
                                        modifier = Modifier.size(18.dp),
                                        tint = palette.onColor,
                                    )
                                }
                            }
                        }
                    }

                    // The dynamic color switch exists only on Android 12 (API 31) and later. On
                    // older devices the stored useDynamicColor is still read by the swatch
                    // selection above, but it can't be changed here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = "Material You (Dynamic Color)", style = MaterialTheme.typography.bodyLarge,
                                )
                                Text(
                                    text = "Ikuti warna wallpaper sistem", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // When this switch is on, no accent swatch shows as selected, because
                            // of the isSelected condition.
                            Switch(
                                checked = preferences.value.useDynamicColor, onCheckedChange = { owner.launch { repository.setUseDynamicColor(it) } },
                            )
                        }
                    }
                }
            }
        }
    }
}
