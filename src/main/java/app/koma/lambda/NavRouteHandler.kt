/*
 * Turns one argument into a navigation step on navigator, with kind choosing how to read it: a
 * route string, options for that route, a history entry, a genre name or a downloaded chapter.
 * Kinds 2, 4 and 5 or above build a reader route with NavScreens.readerRoute and hand it to
 * F1.G_2.a.
 */
package app.koma.lambda

import android.net.Uri
import app.koma.nav.NavScreens
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity

class NavRouteHandler(
    val navigator: F1.G_2,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(o1: Any?) {
        when (kind) {
            0 -> {
                val route = o1 as String
                // Kind 0 wraps a second handler of kind 1 around the same navigator, so branch 1
                // below is what configures this route's options.
                val options = NavRouteHandler(navigator, 1)
                val impl = navigator.b
                impl.l(route, F1.h_2.h(options))
            }
            1 -> {
                val options = o1 as F1.J_2
                options.d = F1.h_2.a(navigator.b.g()).b.a
                options.e = true
                options.b = true
                options.c = true
            }
            2 -> {
                val historyEntry = o1 as HistoryEntity
                F1.G_2.a(navigator, NavScreens.readerRoute(historyEntry.lastChapterUrl, historyEntry.comicId, historyEntry.title, historyEntry.type, historyEntry.coverUrl))
            }
            3 -> {
                val genreName = o1 as String
                // A blank genre becomes "-" only in the arg segment; the title segment still
                // encodes genreName. For "Slice of Life" both become Slice%20of%20Life, giving
                // catalog/genre/Slice%20of%20Life/Slice%20of%20Life.
                val value = if (genreName.isBlank()) "-" else genreName
                F1.G_2.a(navigator, "catalog/" + Uri.encode("genre") + "/" + Uri.encode(genreName) + "/" + Uri.encode(value))
            }
            4 -> {
                val historyEntry = o1 as HistoryEntity
                F1.G_2.a(navigator, NavScreens.readerRoute(historyEntry.lastChapterUrl, historyEntry.comicId, historyEntry.title, historyEntry.type, historyEntry.coverUrl))
            }
            else -> {
                val downloadItem = o1 as DownloadedChapterEntity
                // Only chapterUrl, comicId and comicTitle come from the download item; type and
                // cover are passed as empty strings.
                F1.G_2.a(navigator, NavScreens.readerRoute(downloadItem.chapterUrl, downloadItem.comicId, downloadItem.comicTitle, "", ""))
            }
        }
    }
}
