/*
 * Draws one page thumbnail in a strip, loading the page's model through Coil. The current page is
 * marked by a thicker primary border and a primary page-number badge, while other pages get a thin
 * outline and a dark badge. Tapping a thumbnail reports its zero-based index to onPageClick.
 */
package reader.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

@Composable
internal fun PageThumbnailItem(
    pages: List<PageSource>,
    currentPage: Int,
    onPageClick: (Int) -> Unit,
    index: Int,
) {
    // index must be within pages' bounds, because an out-of-range index throws here.
    val page = pages[index]
    // A currentPage outside 0..pages.size-1 simply highlights no thumbnail.
    val isCurrent = index == currentPage
    val context = LocalContext.current
    // The box takes 70% of the parent's height. It is clipped to the same rounded shape used for
    // the border, so the image corners match the outline.
    Box(
        modifier = Modifier
            .fillMaxHeight(0.7f)
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = if (isCurrent) 2.5.dp else 1.dp,
                color = if (isCurrent) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.outlineVariant
                },
                shape = RoundedCornerShape(10.dp),
            )
            .clickable { onPageClick(index) },
    ) {
        // The request is limited to 320×320, so the full page is decoded at thumbnail size rather
        // than full resolution. A spinner shows until the image loads, and the image is cropped to
        // fill the box.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(page.model)
                .size(320, 320)
                .crossfade(true)
                .build(),
            contentDescription = "Halaman ${index + 1}",
            modifier = Modifier.fillMaxSize(),
            loading = { CircularProgressIndicator() },
            contentScale = ContentScale.Crop,
        )
        // Page number badge in the bottom-end corner.
        Surface(
            modifier = Modifier.align(Alignment.BottomEnd),
            shape = RoundedCornerShape(topStart = 8.dp),
            color = if (isCurrent) {
                MaterialTheme.colorScheme.primary
            } else {
                Color.Black.copy(alpha = 0.72f)
            },
        ) {
            Text(
                text = "${index + 1}",
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = if (isCurrent) MaterialTheme.colorScheme.onPrimary else Color.White,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
