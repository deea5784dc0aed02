/*
 * One Function1 that does three unrelated jobs, chosen by caseIndex: registering the top-level
 * routes on a graph builder, popping a back stack entry after raising two flags, or passing on a
 * chapter selection. The same fields hold different values for each job, so their meaning depends
 * on which constructor ran, and each branch of invoke casts them back to the types that
 * constructor stored.
 */
package app.koma.lambda

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.ads.AdManager
import app.comic.model.ChapterSummary
import app.reader.chapters.ComicDetailViewModel
import com.prinodor.reader.KomaApp
import kotlin.jvm.internal.Ref

class NavHostContent : Function1<Any?, Unit> {

    /**
     * Constructor order does not follow the index: the first sets 0, the second 2 and the third 1,
     * and any value other than 0 or 1 takes the selection branch.
     */
    val caseIndex: Int
    val primary: Any?
    val enabled: Boolean
    val secondary: Any?
    val tertiary: Any?
    val cachedValue: Any?

    /** Registers the app's top-level routes on a navigation graph builder. */
    constructor(
        onAction: Function1<*, *>,
        navigator: NavHostController,
        state: MutableState<Boolean>,
        app: KomaApp,
        enabled: Boolean,
    ) {
        // In this constructor, primary, secondary, tertiary and cachedValue hold app, onAction,
        // navigator and state, matching the casts in branch 0.
        caseIndex = 0
        this.primary = app
        this.enabled = enabled
        this.secondary = onAction
        this.tertiary = navigator
        this.cachedValue = state
    }

    /** Hands the selected items on, optionally through the gate first. */
    constructor(
        gate: AdManager?,
        activity: Activity,
        enabled: Boolean,
        selectionModel: ComicDetailViewModel,
        dialogVisible: MutableState<Boolean>,
    ) {
        caseIndex = 2
        this.primary = gate
        this.secondary = activity
        this.enabled = enabled
        this.tertiary = selectionModel
        this.cachedValue = dialogVisible
    }

    /** Marks a popped back stack entry and pops it from the navigation implementation. */
    constructor(
        firstFlag: Ref.BooleanRef,
        secondFlag: Ref.BooleanRef,
        impl: NavController,
        enabled: Boolean,
        savedStates: ArrayDeque<*>,
    ) {
        caseIndex = 1
        this.primary = firstFlag
        this.secondary = secondFlag
        this.tertiary = impl
        this.enabled = enabled
        this.cachedValue = savedStates
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val app = primary as KomaApp
                val onAction = secondary as Function1<*, *>
                val navigator = tertiary as NavHostController
                val state = cachedValue as MutableState<Boolean>
                val builder = o as NavGraphBuilder
                val flag = enabled

                val home = ViewModelRouteContent(onAction, navigator, state, app, flag)
                // The four plain routes take no arguments; the three argument routes pass their
                // argument lists.
                builder.composable("home", content = routeContent(composableLambdaInstance(1187361676, true, home)))

                val explore = ScreenRouteContent(app, flag, navigator, 2)
                builder.composable("explore", content = routeContent(composableLambdaInstance(1171736693, true, explore)))

                val library = ScreenRouteContent(app, flag, navigator, 4)
                builder.composable("library", content = routeContent(composableLambdaInstance(2072804628, true, library)))

                val settings = SettingsScreen(app, 0)
                builder.composable("settings", content = routeContent(composableLambdaInstance(-1321094733, true, settings)))

                // Each argument is a string named as the braces in the route string, e.g. kind,
                // title and arg for catalog/{kind}/{title}/{arg}; the query ones default to "".
                val catalogArgs = listOf(
                    navArgument("kind") { type = NavType.StringType },
                    navArgument("title") { type = NavType.StringType },
                    navArgument("arg") { type = NavType.StringType },
                )
                // ScreenRouteContent takes index 3 for catalog, 0 for comic, 1 for reader and 2
                // for explore above.
                val catalog = ScreenRouteContent(app, flag, navigator, 3)
                builder.composable("catalog/{kind}/{title}/{arg}", catalogArgs, content = routeContent(composableLambdaInstance(-420026798, true, catalog)))

                val comicArgs = listOf(
                    navArgument("comicId") { type = NavType.StringType },
                    navArgument("title") { type = NavType.StringType; defaultValue = "" },
                    navArgument("cover") { type = NavType.StringType; defaultValue = "" },
                    navArgument("type") { type = NavType.StringType; defaultValue = "" },
                )
                val comic = ScreenRouteContent(app, flag, navigator, 0)
                builder.composable("comic/{comicId}?title={title}&cover={cover}&type={type}", comicArgs,
                    content = routeContent(composableLambdaInstance(481041137, true, comic)))

                val readerArgs = listOf(
                    navArgument("chapterUrl") { type = NavType.StringType },
                    navArgument("comicId") { type = NavType.StringType; defaultValue = "" },
                    navArgument("title") { type = NavType.StringType; defaultValue = "" },
                    navArgument("type") { type = NavType.StringType; defaultValue = "" },
                    navArgument("cover") { type = NavType.StringType; defaultValue = "" },
                )
                val reader = ScreenRouteContent(app, flag, navigator, 1)
                builder.composable("reader/{chapterUrl}?comicId={comicId}&title={title}&type={type}&cover={cover}", readerArgs,
                    content = routeContent(composableLambdaInstance(1382109072, true, reader)))
            }

            1 -> {
                val firstFlag = primary as Ref.BooleanRef
                val secondFlag = secondary as Ref.BooleanRef
                val impl = tertiary as NavController
                val savedStates = cachedValue as ArrayDeque<*>
                val entry = o as NavBackStackEntry
                // Both flags are set to true before the entry is popped, its state saved when
                // enabled. (NavController pops it with the saved states internally; its public
                // popBackStack does the same from outside, so savedStates is not read here.)
                firstFlag.element = true
                secondFlag.element = true
                impl.popBackStack(entry.destination.id, true, enabled)
            }

            else -> {
                val gate = primary as AdManager?
                val activity = secondary as Activity
                val selectionModel = tertiary as ComicDetailViewModel
                val dialogVisible = cachedValue as MutableState<Boolean>
                val selected = o as List<*>
                // The dialog is hidden first, so it closes on both paths below.
                dialogVisible.value = false
                // With a gate, the count of selected items and a callback built from
                // selectionModel and the list go to the rewarded-ad gate; without one, the download
                // receives the list directly.
                if (gate != null) {
                    val size = selected.size
                    val onDone = { selectionModel.downloadChapters(selected as List<ChapterSummary>) }
                    gate.showRewardedAd(activity, enabled, size, onDone)
                } else {
                    selectionModel.downloadChapters(selected as List<ChapterSummary>)
                }
            }
        }
    }
}

/**
 * The content a route draws, as NavGraphBuilder.composable takes it. The cast is generic because
 * Kotlin's checked cast to a function type counts a composable lambda's arity as 2 and rejects it.
 */
@Suppress("UNCHECKED_CAST")
private fun routeContent(content: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    uncheckedCast(content)

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
