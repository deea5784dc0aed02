/*
 * Routes between screens: readerRoute builds the reader's route with every value URL-encoded, as
 * the reader destination declares it. resultList draws a list of results, marking the selected.
 */
package app.koma.nav

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object NavScreens {
    fun readerRoute(chapterUrl: String, comicId: String, title: String, type: String, cover: String): String =
        "reader/" + Uri.encode(chapterUrl) + "?comicId=" + Uri.encode(comicId) + "&title=" + Uri.encode(title) +
            "&type=" + Uri.encode(type) + "&cover=" + Uri.encode(cover)

    @Composable
    fun resultList(items: List<*>, selected: Collection<*>) {
        Column { items.forEach { Text(if (it in selected) "✓ $it" else it.toString()) } }
    }
}
