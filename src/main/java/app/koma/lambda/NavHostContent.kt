/*
 * One Function1 that does three unrelated jobs, chosen by caseIndex: registering the top-level
 * routes on a graph builder, popping a back stack entry after raising two flags, or passing on a
 * chapter selection. The same fields hold different values for each job, so their meaning depends
 * on which constructor ran, and each branch of invoke casts them back to the types that
 * constructor stored.
 */
package app.koma.lambda

import android.app.Activity
import app.koma.detail.ChapterSelectionModel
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
        navigator: F1.G_2,
        state: O.Y_2,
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
        gate: ComicDetailViewModel?,
        activity: Activity,
        enabled: Boolean,
        selectionModel: ChapterSelectionModel,
        dialogVisible: O.Y_2,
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
        impl: I1.i_2,
        enabled: Boolean,
        savedStates: o4.k_2,
    ) {
        caseIndex = 1
        this.primary = firstFlag
        this.secondary = secondFlag
        this.tertiary = impl
        this.enabled = enabled
        this.cachedValue = savedStates
    }

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val app = primary as KomaApp
                val onAction = secondary as Function1<*, *>
                val navigator = tertiary as F1.G_2
                val state = cachedValue as O.Y_2
                val builder = o as F1.D_2
                val flag = enabled

                val home = ViewModelRouteContent(onAction, navigator, state, app, flag)
                // The four plain routes pass null arguments and 254; the three argument routes
                // pass their argument lists and 252.
                a.a_2.u(builder, "home", null, W.e_2(1187361676, home, true), 254)

                val explore = ScreenRouteContent(app, flag, navigator, 2)
                a.a_2.u(builder, "explore", null, W.e_2(1171736693, explore, true), 254)

                val library = LibraryBody(app, navigator)
                a.a_2.u(builder, "library", null, W.e_2(2072804628, library, true), 254)

                val settings = SettingsScreen(app, 0)
                a.a_2.u(builder, "settings", null, W.e_2(-1321094733, settings, true), 254)

                // Each argument pairs F1.a_2 with a number and a name; the names are the same as
                // the braces in the route string, e.g. kind, title and arg for
                // catalog/{kind}/{title}/{arg}.
                val catalogArgs = listOf(
                    F1.h_2.g(F1.a_2(12), "kind"),
                    F1.h_2.g(F1.a_2(13), "title"),
                    F1.h_2.g(F1.a_2(14), "arg"),
                )
                // ScreenRouteContent takes index 3 for catalog, 0 for comic, 1 for reader and 2
                // for explore above.
                val catalog = ScreenRouteContent(app, flag, navigator, 3)
                a.a_2.u(builder, "catalog/{kind}/{title}/{arg}", catalogArgs, W.e_2(-420026798, catalog, true), 252)

                val comicArgs = listOf(
                    F1.h_2.g(F1.a_2(15), "comicId"),
                    F1.h_2.g(F1.a_2(16), "title"),
                    F1.h_2.g(F1.a_2(5), "cover"),
                    F1.h_2.g(F1.a_2(6), "type"),
                )
                val comic = ScreenRouteContent(app, flag, navigator, 0)
                a.a_2.u(builder, "comic/{comicId}?title={title}&cover={cover}&type={type}", comicArgs,
                    W.e_2(481041137, comic, true), 252)

                val readerArgs = listOf(
                    F1.h_2.g(F1.a_2(7), "chapterUrl"),
                    F1.h_2.g(F1.a_2(8), "comicId"),
                    F1.h_2.g(F1.a_2(9), "title"),
                    F1.h_2.g(F1.a_2(10), "type"),
                    F1.h_2.g(F1.a_2(11), "cover"),
                )
                val reader = ScreenRouteContent(app, flag, navigator, 1)
                a.a_2.u(builder, "reader/{chapterUrl}?comicId={comicId}&title={title}&type={type}&cover={cover}", readerArgs,
                    W.e_2(1382109072, reader, true), 252)
            }

            1 -> {
                val firstFlag = primary as Ref.BooleanRef
                val secondFlag = secondary as Ref.BooleanRef
                val impl = tertiary as I1.i_2
                val savedStates = cachedValue as o4.k_2
                val entry = o as F1.m_2
                // Both flags are set to true before impl.n receives the entry, enabled and
                // savedStates.
                firstFlag.element = true
                secondFlag.element = true
                impl.n(entry, enabled, savedStates)
            }

            else -> {
                val gate = primary as ComicDetailViewModel?
                val activity = secondary as Activity
                val selectionModel = tertiary as ChapterSelectionModel
                val dialogVisible = cachedValue as O.Y_2
                val selected = o as List<*>
                // The dialog is hidden first, so it closes on both paths below.
                dialogVisible.value = false
                // With a gate, the count of selected items and a callback built from
                // selectionModel and the list go to confirmSelection; without one, handleSelection
                // receives the list directly.
                if (gate != null) {
                    val size = selected.size
                    val onDone = F1.q_2(4, selectionModel, selected)
                    gate.confirmSelection(activity, enabled, size, onDone)
                } else {
                    selectionModel.handleSelection(selected)
                }
            }
        }
    }
}
