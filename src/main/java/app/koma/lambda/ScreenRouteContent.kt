/*
 * What the app's routes draw, as NavGraphBuilder.composable takes it (a lowered composable lambda:
 * scope, back stack entry, composer, $changed). ScreenRouteContent picks the screen by index:
 * 0 comic detail, 1 reader, 2 explore, 3 one catalogue category, 4 library; each reads its route
 * arguments and navigates through the NavHostController. SettingsScreen draws the settings
 * screen through ReaderLambda's settings body.
 */
package app.koma.lambda

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.comic.actions.ComicListViewModel
import app.comic.actions.ExploreContent
import app.comic.actions.ExploreViewModel
import app.comic.actions.ExploreViewModelFactory
import app.comic.actions.SearchScreen
import app.koma.nav.NavScreens
import app.reader.chapters.ComicDetailScreen
import app.reader.chapters.ComicDetailViewModelFactory
import app.reader.ui2.LibraryContent
import com.prinodor.reader.KomaApp
import reader.ui.ReaderScreen
import reader.ui.ReaderViewModelFactory

/**
 * Each instance draws one route's screen; index is fixed when the route is registered, and flag
 * carries the PRO state into the screens.
 */
class ScreenRouteContent(
    val app: KomaApp,
    val flag: Boolean,
    val navigator: NavHostController,
    val index: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * The back stack entry supplies the route arguments; scope and changed are not read, so the
     * body runs each time the composer calls it.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        val arguments = (entry as NavBackStackEntry).arguments
        // A missing argument reads as an empty string, never null; for example, an absent comicId
        // gives the view model key "comic/".
        val arg = { name: String -> arguments?.getString(name).orEmpty() }
        // The explore, category and library screens share this one callback, so they all open
        // comics through the same route format.
        val openComic = NavigateWithArgsCallback(navigator)
        // Running the body through LoweredCompose.compose lets these ordinary composable calls use
        // the composer passed in.
        LoweredCompose.compose(composer as Composer) {
            // An index outside 0 to 4 draws nothing.
            when (index) {
                // PRO (flag) turns the rewarded-ad gate off, so downloads are free.
                0 -> ComicDetailScreen(
                    arg("title"), arg("cover"), arg("type"),
                    viewModel(key = "comic/" + arg("comicId"), factory = ComicDetailViewModelFactory(arg("comicId"), app.textDownloader, app.favoriteRepository, app.downloadRepository)),
                    !flag, app.adManager,
                    { navigator.popBackStack() },
                    NavRouteHandler(navigator, 3),
                    { chapterUrl, title -> navigator.navigate(NavScreens.readerRoute(chapterUrl, arg("comicId"), title, arg("type"), arg("cover"))) },
                )
                // The view model key holds the chapter URL, so each chapter gets its own
                // ReaderViewModel; for example, chapterUrl "c1" gives the key "reader/c1".
                1 -> ReaderScreen(
                    viewModel(key = "reader/" + arg("chapterUrl"), factory = ReaderViewModelFactory(
                        arg("chapterUrl"), arg("comicId"), arg("title"), arg("type"), arg("cover"), app.textDownloader,
                        app.favoriteRepository, app.favoriteRepository.downloadedChapterDao, app.userPreferencesRepository,
                    )),
                    app.adManager, flag, { navigator.popBackStack() },
                )
                // Each part of a category route is URL-encoded, so ("latest", "Update Terbaru",
                // "-") navigates to "catalog/latest/Update%20Terbaru/-".
                2 -> ExploreContent(
                    viewModel<ExploreViewModel>(factory = ExploreViewModelFactory(app.textDownloader)),
                    flag,
                    { kind: String, title: String, value: String ->
                        navigator.navigate("catalog/" + Uri.encode(kind) + "/" + Uri.encode(title) + "/" + Uri.encode(value))
                    },
                    openComic,
                )
                // The key and the list path are the same string, kind + "/" + arg, for example
                // "completed/-", so one view model serves each category.
                3 -> SearchScreen(
                    arg("title"),
                    viewModel(key = arg("kind") + "/" + arg("arg")) { ComicListViewModel(arg("kind") + "/" + arg("arg"), arg("title"), app.textDownloader) },
                    flag,
                    { navigator.popBackStack() },
                    openComic,
                )
                4 -> LibraryContent(
                    app.favoriteRepository,
                    app.downloadRepository,
                    openComic,
                    NavRouteHandler(navigator, 4),
                    NavRouteHandler(navigator, 5),
                )
            }
        }
    }
}

/**
 * Draws the settings route; the Int given to the constructor is not read.
 */
class SettingsScreen(val app: KomaApp, val unused: Int) : Function4<Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) {
        // The settings body is built with kind 0 and called with the composer and 1 as its changed
        // value.
        val settings = ReaderLambda(app.userPreferencesRepository, app.backupManager, app.proRepository, app.adManager, Modifier, 0)
        (settings as (Any?, Any?) -> Any?)(composer, 1)
    }
}
