/*
 * Emits one group of FilterChips into a settings flow row, picking the enum group from kind. Each
 * chip's selected flag is read from the matching field of preferences during composition. A click
 * only hands the chosen enum constant to onSelect and changes nothing itself, so the caller must
 * update preferences for the highlight to move to the new chip.
 */
package app.reader.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.prinodor.reader.data.local.preferences.UserPreferences
import settings.ReaderBackground
import settings.ReaderMode
import settings.ThemeMode

/**
 * Filter-chip content of a settings flow row: [kind] 0 lists the theme modes,
 * 1 the reader modes and any other value the reader backgrounds.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class ModeChipsContent(
    val kind: Int,
    val preferences: UserPreferences,
    val onSelect: (Any) -> Unit,
) : @Composable (FlowRowScope) -> Unit {

    /**
     * Chips are emitted in enum declaration order and labelled with the raw constant name. Adding
     * a constant adds a chip, and renaming one changes its visible text.
     */
    @Composable
    override fun invoke(row: FlowRowScope) {
        when (kind) {
            0 -> {
                // Selection uses enum equality, so at most one chip in the group is marked. If the
                // preference holds none of these constants, no chip is marked.
                ThemeMode.entries.forEach { mode ->
                    FilterChip(
                        selected = preferences.themeMode == mode,
                        onClick = { onSelect(mode) },
                        label = { Text(mode.name) },
                    )
                }
            }

            1 -> {
                ReaderMode.entries.forEach { mode ->
                    FilterChip(
                        selected = preferences.readerMode == mode,
                        onClick = { onSelect(mode) },
                        label = { Text(mode.name) },
                    )
                }
            }

            else -> {
                // Any kind other than 0 or 1, negatives included, lands here and shows the
                // background chips.
                ReaderBackground.entries.forEach { bg ->
                    FilterChip(
                        selected = preferences.readerBackground == bg,
                        onClick = { onSelect(bg) },
                        label = { Text(bg.name) },
                    )
                }
            }
        }
    }
}
