/*
 * Draws one favorite as a vertical card: a fixed-height cover, an optional star badge pinned over
 * its top-left corner, then a two-line title and one accent line. All text and images come
 * straight from the FavoriteEntity passed in. The highlighted flag only decides whether the badge
 * is drawn.
 */
package app.reader.ui2

import app.reader.ui.coverImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.prinodor.reader.data.local.db.entity.FavoriteEntity

@Composable
internal fun ColumnScope.FavoriteCardContent(favorite: FavoriteEntity, highlighted: Boolean) {
    Column {
        // The fixed 200dp box gives every card the same cover area. Wrapping the cover in a Box
        // lets the badge be stacked on top of it.
        Box(Modifier.fillMaxWidth().height(200.dp)) {
            coverImage(favorite.coverUrl, favorite.title, Modifier.fillMaxSize(), 14f)
            // Corner badge over the cover's top-left edge
            if (highlighted) {
                // Only the bottom-end corner is rounded, so the badge sits flush against the
                // cover's top and left edges.
                Surface(
                    Modifier.align(Alignment.TopStart),
                    shape = RoundedCornerShape(bottomEnd = 10.dp),
                    color = MaterialTheme.colorScheme.primary
                ) {
                    Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.padding(4.dp))
                }
            }
        }
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Setting both minLines and maxLines to 2 always reserves exactly two lines. A
            // one-word title and a long title therefore give text areas of equal height, and
            // longer titles end in an ellipsis.
            Text(
                favorite.title,
                maxLines = 2,
                minLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall
            )
            // Shows the latest chapter name when it is present and otherwise falls back to the
            // reading status label. For example, a null latestChapterName yields
            // readingStatus.label.
            val chip = favorite.latestChapterName ?: favorite.readingStatus.label
            Text(
                chip,
                color = MaterialTheme.colorScheme.primary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
