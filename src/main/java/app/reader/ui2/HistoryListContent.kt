/*
 * Adds one card per history entry to a lazy list. A tap on the whole card goes to onRead, and the
 * continue and remove callbacks are passed down to the card's contents.
 */
package app.reader.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinodor.reader.data.local.db.entity.HistoryEntity

internal fun LazyListScope.HistoryListContent(
    entries: List<HistoryEntity>,
    onRead: (HistoryEntity) -> Unit,
    onContinue: (HistoryEntity) -> Unit,
    onRemove: (HistoryEntity) -> Unit
) {
    // No key is given, so items are tracked by their position in the list. An empty list adds
    // nothing.
    items(entries) { entry ->
        Card(
            Modifier.fillMaxWidth().clickable { onRead(entry) },
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            HistoryCardContent(entry, onContinue, onRemove)
        }
    }
}
