/*
 * Provides two Compose label rows that show a page position as an icon followed by white text.
 * Both turn the zero-based index into a one-based count.
 */
package reader.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.GridView
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Full label: index 0 with count 12 reads "Thumbnail (1/12)", with 14×8 dp padding, 6 dp spacing
 * and a 16 dp icon.
 */
@Composable
fun ThumbnailContent(
    index: Int,
    count: Int,
) {
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, because contentDescription is null; accessibility services skip
        // it and the text carries the meaning.
        Icon(
            imageVector = Icons.Rounded.GridView,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.White,
        )
        Text(
            text = "Thumbnail (${index + 1}/$count)",
            color = Color.White,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Smaller variant with only the numbers, so index 4 of 12 reads "5/12". It uses tighter padding, 4
 * dp spacing and a 14 dp icon.
 */
@Composable
fun CompactThumbnailContent(
    index: Int,
    count: Int,
) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Rounded.GridView,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color.White,
        )
        Text(
            text = "${index + 1}/$count",
            color = Color.White,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
