/*
 * Draws the home screen: it looks up a RefreshViewModel through a factory built from the app's
 * catalog and library repositories, then builds five callbacks and passes them, with the view
 * model and flag, to HomeComposables.screen.
 */
package app.koma.lambda

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.home.HomeComposables
import app.home.RefreshViewModel
import app.home.ViewModelFactoryArgs
import com.prinodor.reader.KomaApp

/** Content of the `"home"` route. */
class ViewModelRouteContent(
    val onAction: Function1<*, *>,
    val navigator: F1.G_2,
    val selectionState: O.Y_2,
    val app: KomaApp,
    val flag: Boolean,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?) {
        val navHostScope = o1 as l.i_2
        val backStackEntry = o2 as F1.m_2
        val composer = o3 as O.o_2
        val deps = app
        val factory = ViewModelFactoryArgs(deps.catalogRepository(), deps.libraryRepository())
        // A null store owner ends the call with IllegalStateException, so this content must run
        // where an owner is provided.
        val storeOwner = C1.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that supply default creation extras have them used; any other owner gets B1.a_2.b
        // instead.
        val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            B1.a_2.b
        }
        val viewModel = m2.f_2.Q(
            RefreshViewModel::class,
            storeOwner,
            factory,
            extras,
            composer,
        ) as RefreshViewModel

        val captured = onAction
        val actionChanged = composer.g(captured)
        var onRefresh = composer.H()
        val empty = O.k_2.a
        // onRefresh is rebuilt only when onAction changes or the held value is the empty marker.
        if (actionChanged || onRefresh === empty) {
            onRefresh = ActionThunk(captured, 0)
            composer.d0(onRefresh)
        }
        val refreshCallback = onRefresh as () -> Unit

        var onSelect = composer.H()
        // onSelect has no key check, so the first ValueSetter stays bound to the selectionState it
        // captured.
        if (onSelect === empty) {
            onSelect = ValueSetter(selectionState, 0)
            composer.d0(onSelect)
        }
        val selectCallback = onSelect as () -> Unit

        val nav = navigator
        val navChanged = composer.i(nav)
        var onOpen = composer.H()
        if (navChanged || onOpen === empty) {
            onOpen = NavigateCallback(nav, 1)
            composer.d0(onOpen)
        }
        val openCallback = onOpen as (Any?, Any?, Any?) -> Unit

        // Each navigation callback checks nav again with its own i call, and the H()/d0 pairs run
        // in the same order on every pass.
        val comicChanged = composer.i(nav)
        var onOpenComic = composer.H()
        if (comicChanged || onOpenComic === empty) {
            onOpenComic = NavigateWithArgsCallback(nav, 1)
            composer.d0(onOpenComic)
        }
        val comicCallback = onOpenComic as (Any?, Any?, Any?, Any?) -> Unit

        val historyChanged = composer.i(nav)
        var onOpenHistory = composer.H()
        if (historyChanged || onOpenHistory === empty) {
            onOpenHistory = NavRouteHandler(nav, 2)
            composer.d0(onOpenHistory)
        }
        val historyCallback = onOpenHistory as (Any?) -> Unit

        // The flag reaches the screen unchanged from the route registration, followed by null and
        // 3072 after the callbacks.
        HomeComposables.screen(
            viewModel,
            flag,
            refreshCallback,
            selectCallback,
            openCallback,
            comicCallback,
            historyCallback,
            null,
            composer,
            3072,
        )
    }
}
