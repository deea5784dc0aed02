/*
 * Draws one history entry as a horizontal row: a small cover, a column of text, then continue and
 * remove buttons. Each button hands the same entry back through its own callback, so the caller
 * decides what the action does.
 */
package app.reader.ui2

import app.reader.ui.coverImage
import app.reader.ui.typeChip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.prinodor.reader.data.local.db.entity.HistoryEntity

@Composable
internal fun ColumnScope.HistoryCardContent(
    entry: HistoryEntity,
    onContinue: (HistoryEntity) -> Unit,
    onRemove: (HistoryEntity) -> Unit
) {
    Row(
        Modifier.padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        coverImage(entry.coverUrl, entry.title, Modifier.width(60.dp).height(84.dp), 10f)
        // weight(1f) gives the text column all the width left over after the cover and both
        // buttons. Long titles therefore wrap instead of pushing the buttons off the row.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The type chip is drawn only for a non-blank type. An empty or whitespace-only type
            // adds no child, so no gap is left above the title.
            if (entry.type.isNotBlank()) typeChip(entry.type, includeLabel = true)
            // The title is capped at two lines with an ellipsis. The chapter line below has no
            // line limit and can wrap.
            Text(
                entry.title,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                entry.lastChapterName,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Taps on these buttons are handled by the buttons themselves, so they do not also fire
        // the surrounding card's onRead click.
        IconButton(onClick = { onContinue(entry) }) {
            Icon(Icons.Filled.PlayArrow, contentDescription = null)
        }
        IconButton(onClick = { onRemove(entry) }) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
