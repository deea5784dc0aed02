/*
 * Turns one argument into a navigation step on navigator, with kind choosing how to read it: a
 * route string, options for that route, a history entry, a genre name or a downloaded chapter.
 * Kinds 2, 4 and 5 or above build a reader route with NavScreens.readerRoute and navigate to it.
 */
package app.koma.lambda

import android.net.Uri
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.koma.nav.NavScreens
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity

class NavRouteHandler(
    val navigator: NavHostController,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(o1: Any?) {
        when (kind) {
            0 -> {
                val route = o1 as String
                // Kind 0 wraps a second handler of kind 1 around the same navigator, so branch 1
                // below is what configures this route's options.
                val options = NavRouteHandler(navigator, 1)
                navigator.navigate(route, navOptions(options))
            }
            1 -> {
                val options = o1 as NavOptionsBuilder
                options.popUpTo(navigator.graph.findStartDestination().id) {
                saveState = true }
                options.launchSingleTop = true
                options.restoreState = true
            }
            2 -> {
                val historyEntry = o1 as HistoryEntity
                navigator.navigate(NavScreens.readerRoute(historyEntry.lastChapterUrl, historyEntry.comicId, historyEntry.title, historyEntry.type, historyEntry.coverUrl))
            }
            3 -> {
                val genreName = o1 as String
                // A blank genre becomes "-" in both the title and the arg segment, so neither is
                // empty. For "Slice of Life" both become Slice%20of%20Life, giving
                // catalog/genre/Slice%20of%20Life/Slice%20of%20Life.
                val value = if (genreName.isBlank()) "-" else genreName
                navigator.navigate("catalog/" + Uri.encode("genre") + "/" + Uri.encode(value) + "/" + Uri.encode(value))
            }
            4 -> {
                val historyEntry = o1 as HistoryEntity
                navigator.navigate(NavScreens.readerRoute(historyEntry.lastChapterUrl, historyEntry.comicId, historyEntry.title, historyEntry.type, historyEntry.coverUrl))
            }
            else -> {
                val downloadItem = o1 as DownloadedChapterEntity
                // Only chapterUrl, comicId and comicTitle come from the download item; type and
                // cover are passed as empty strings.
                navigator.navigate(NavScreens.readerRoute(downloadItem.chapterUrl, downloadItem.comicId, downloadItem.comicTitle, "", ""))
            }
        }
    }
}
