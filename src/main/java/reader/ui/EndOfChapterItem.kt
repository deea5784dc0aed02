/*
 * Shows an end-of-chapter marker: a caption and a button stacked in a centered, full-width, padded
 * column. The caption uses the supplied color at 70% alpha so it reads as secondary text. The
 * button passes its clicks directly to onClick, which EndOfChapterList wires to the next-chapter
 * action.
 */
package reader.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun EndOfChapterItem(
    color: Color,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Akhir chapter",
            color = color.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium,
        )
        Button(onClick = onClick) {
            Text("Lanjut")
        }
    }
}
