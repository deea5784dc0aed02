/*
 * The quick settings dialog the root opens: reading mode and theme as choice chips, each choice
 * handed straight to its callback; OK and dismissing both close it.
 */
package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinodor.reader.data.local.preferences.UserPreferences
import settings.ReaderMode
import settings.ThemeMode

/**
 * Shows an alert dialog with two rows of filter chips, one for reader mode and one for theme. A
 * chip is marked selected when its value equals the one in preferences, and tapping it only calls
 * the matching callback. OK and dismissing both call onDismiss.
 */
@Composable
fun QuickSettingsDialog(
    preferences: UserPreferences,
    onReadingModeChange: (ReaderMode) -> Unit,
    onThemeChange: (ThemeMode) -> Unit,
    onDismiss: () -> Unit,
) {
    // The dialog keeps no state of its own, so the chips change only when the caller passes new
    // preferences after a callback.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text("Pengaturan Cepat") },
        text = {
            Column {
                Text("Mode baca", style = MaterialTheme.typography.titleSmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(bottom = 12.dp)) {
                    // Only two reader modes are offered, so if preferences hold any other mode,
                    // neither chip is shown as selected.
                    listOf(ReaderMode.WEBTOON to "Webtoon", ReaderMode.PAGER_LTR to "Halaman").forEach { (mode, label) ->
                        FilterChip(selected = preferences.readerMode == mode, onClick = { onReadingModeChange(mode) }, label = { Text(label) })
                    }
                }
                Text("Tema", style = MaterialTheme.typography.titleSmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each pair maps a theme value to its chip label, and the list order is the
                    // order the chips appear on screen.
                    listOf(ThemeMode.SYSTEM to "Sistem", ThemeMode.LIGHT to "Terang", ThemeMode.DARK to "Gelap").forEach { (mode, label) ->
                        FilterChip(selected = preferences.themeMode == mode, onClick = { onThemeChange(mode) }, label = { Text(label) })
                    }
                }
            }
        },
    )
}
