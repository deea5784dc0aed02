/*
 * A card over a collection: its progress as a bar, then the content given.
 */
package app.cronet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.koma.progress.ProgressHolder

/**
 * Draws a full-width card whose padded column shows a progress bar fed by the holder, followed by
 * the caller's content.
 */
object CollectionCard {
    @Composable
    fun content(progress: ProgressHolder, content: @Composable () -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                // The lambda form lets the bar read progress.value when it draws, not when this
                // card composes.
                LinearProgressIndicator(progress = { progress.value }, modifier = Modifier.fillMaxWidth())
                content()
            }
        }
    }
}
