/*
 * Draws the home screen: it looks up a RefreshViewModel through a factory built from the app's
 * catalog and library repositories, then builds five callbacks and passes them, with the view
 * model and flag, to HomeComposables.screen.
 */
package app.koma.lambda

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.home.HomeComposables
import app.home.RefreshViewModel
import app.home.ViewModelFactoryArgs
import com.prinodor.reader.KomaApp

/** Content of the `"home"` route. */
class ViewModelRouteContent(
    val onAction: Function1<*, *>,
    val navigator: NavHostController,
    val selectionState: MutableState<Boolean>,
    val app: KomaApp,
    val flag: Boolean,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, entryArg: Any?, composerArg: Any?, changedArg: Any?) {
        val navHostScope = scopeArg as AnimatedContentScope
        val backStackEntry = entryArg as NavBackStackEntry
        val composer = composerArg as Composer
        val deps = app
        val factory = ViewModelFactoryArgs(deps.textDownloader, deps.favoriteRepository)
        // A null store owner ends the call with IllegalStateException, so this content must run
        // where an owner is provided.
        val storeOwner = LoweredCompose.compose(composer) { LocalViewModelStoreOwner.current }
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that supply default creation extras have them used; any other owner gets CreationExtras.Empty
        // instead.
        val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = LoweredCompose.compose(composer) { viewModel(
            RefreshViewModel::class,
            storeOwner,
            null,
            factory,
            extras,
        ) } as RefreshViewModel

        val captured = onAction
        val actionChanged = composer.changed(captured)
        var onRefresh = composer.rememberedValue()
        val empty = Composer.Empty
        // onRefresh is rebuilt only when onAction changes or the held value is the empty marker.
        if (actionChanged || onRefresh === empty) {
            onRefresh = NavigateCallback(captured, 0)
            composer.updateRememberedValue(onRefresh)
        }
        val refreshCallback = onRefresh as () -> Unit

        var onSelect = composer.rememberedValue()
        // onSelect has no key check, so the first SetFlagAction stays bound to the selectionState it
        // captured.
        if (onSelect === empty) {
            onSelect = SetFlagAction(selectionState, 0)
            composer.updateRememberedValue(onSelect)
        }
        val selectCallback = onSelect as () -> Unit

        val nav = navigator
        val navChanged = composer.changedInstance(nav)
        var onOpen = composer.rememberedValue()
        if (navChanged || onOpen === empty) {
            onOpen = { kind: String, title: String, arg: String -> nav.navigate("catalog/${Uri.encode(kind)}/${Uri.encode(title)}/${Uri.encode(arg)}") }
            composer.updateRememberedValue(onOpen)
        }
        val openCallback = onOpen as (Any?, Any?, Any?) -> Unit

        // Each navigation callback checks nav again with its own changedInstance call, and the rememberedValue/updateRememberedValue pairs run
        // in the same order on every pass.
        val comicChanged = composer.changedInstance(nav)
        var onOpenComic = composer.rememberedValue()
        if (comicChanged || onOpenComic === empty) {
            onOpenComic = NavigateWithArgsCallback(nav)
            composer.updateRememberedValue(onOpenComic)
        }
        val comicCallback = onOpenComic as (Any?, Any?, Any?, Any?) -> Unit

        val historyChanged = composer.changedInstance(nav)
        var onOpenHistory = composer.rememberedValue()
        if (historyChanged || onOpenHistory === empty) {
            onOpenHistory = NavRouteHandler(nav, 2)
            composer.updateRememberedValue(onOpenHistory)
        }
        val historyCallback = onOpenHistory as (Any?) -> Unit

        // The flag reaches the screen unchanged from the route registration.
        LoweredCompose.compose(composer) { HomeComposables.screen(
            viewModel,
            flag,
            refreshCallback,
            selectCallback,
            openCallback,
            comicCallback,
            historyCallback,
            Modifier,
        ) }
    }
}
