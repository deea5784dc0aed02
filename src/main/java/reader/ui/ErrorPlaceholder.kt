/*
 * Returns the error slot for a Coil SubcomposeAsyncImage: a failure message and a retry button.
 * Pressing the button increments the shared retryKey, so any composable that reads that counter
 * recomposes and can request the image again.
 */
package reader.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

fun ErrorPlaceholder(
    pageNumber: Int,
    color: Color,
    retryKey: MutableIntState
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().height(220.dp), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Halaman $pageNumber gagal dimuat.",
                color = color.copy(alpha = 0.78f),
                style = MaterialTheme.typography.bodyMedium
            )
            // remember has no keys, so the same click lambda is kept across recompositions. It
            // always increments the retryKey it captured on first composition, e.g. from 0 to 1 to
            // 2 on successive taps.
            val onRetry = remember<() -> Unit> { { retryKey.intValue++ } }
            TextButton(onClick = onRetry) {
                Text("Muat Ulang")
            }
        }
    }
}
