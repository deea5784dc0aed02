/*
 * The root's navigation host: a NavHost starting at "home" whose routes NavHostContent (case 0)
 * registers. A screen asks for the quick settings dialog by setting the shared flag, which is
 * handed on to onOpenSettingsDialog and cleared.
 */
package app.koma.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.prinodor.reader.KomaApp

@Composable
fun AppNavHost(
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    onOpenSettingsDialog: () -> Unit,
    app: KomaApp,
    isEnabled: Boolean,
    modifier: Modifier,
) {
    val openSettings = remember { mutableStateOf(false) }
    LaunchedEffect(openSettings.value) {
        if (openSettings.value) {
            openSettings.value = false
            onOpenSettingsDialog()
        }
    }
    @Suppress("UNCHECKED_CAST")
    NavHost(
        navController = navController,
        startDestination = "home",
        modifier = modifier,
        builder = NavHostContent(onNavigate, navController, openSettings, app, isEnabled) as NavGraphBuilder.() -> Unit,
    )
}
