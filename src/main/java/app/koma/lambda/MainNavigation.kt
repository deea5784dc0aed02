/*
 * Builds the app's root screen: a Scaffold whose bottom bar switches between four top-level tabs,
 * wrapped around AppNavHost, plus a quick settings dialog and an update prompt drawn over it. A
 * single NavController drives everything: its current back stack entry decides whether the bar
 * shows, which tab is selected and whether insets are dropped for the reader. Tab clicks go
 * through one shared navigate lambda, which AppNavHost also receives. An incoming intent is handed
 * to the NavController as a deep link, and ProState supplies the update and enable flags.
 */
package app.koma.lambda

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bookmarks
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.ads.ProUtils
import app.catalog.ProState
import app.dialogs.QuickSettingsDialog
import com.prinodor.reader.KomaApp
import com.prinodor.reader.data.local.preferences.UserPreferences
import kotlinx.coroutines.launch

/**
 * Main navigation with the bottom navigation bar.
 */
object MainNavigation {

  /**
   * The order here is the order of items in the bar; each route is matched against the current
   * destination's hierarchy, so it must equal a destination route or a parent graph route.
   */
  val tabs = listOf(
    TopLevelTab(route = "home", label = "Beranda", icon = Icons.Rounded.Home),
    TopLevelTab(route = "explore", label = "Jelajah", icon = Icons.Rounded.Explore),
    TopLevelTab(route = "library", label = "Pustaka", icon = Icons.Rounded.Bookmarks),
    TopLevelTab(route = "settings", label = "Pengaturan", icon = Icons.Rounded.Settings),
  )

  /** Main content composable with bottom navigation bar, settings dialog and update dialog. */
  @Composable
  fun AppContent(app: KomaApp, preferences: UserPreferences, forcedSetting: ProState, currentLanguage: Int, mainActivityIntent: Intent?, onBack: () -> Unit) {
    val isEnabled = forcedSetting.isActive
    val latestVersion = forcedSetting.latestApkVersion
    val navController = rememberNavController()
    val surfaceEntry = navController.currentBackStackEntryAsState().value
    val currentDestination = surfaceEntry?.destination
    // Bottom bar is only shown while one of the top-level tabs is in the current hierarchy
    val visibleContent = tabs.any { tab ->
      currentDestination?.hierarchy?.any { it.route == tab.route } == true
    }
    // The literal is compared in full with the destination's route pattern, so it must stay
    // identical to the reader's declared route, or the reader would lose edge-to-edge drawing.
    val isReader = currentDestination?.route ==
      "reader/{chapterUrl}?comicId={comicId}&title={title}&type={type}&cover={cover}"

    var showSettingsDialog by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Remembered per navController so every tab item gets the same lambda. Popping to the start
    // destination with saveState and restoreState keeps one saved back stack per tab, and
    // launchSingleTop stops a reselected tab from stacking a second copy.
    val onNavigate: (String) -> Unit = remember(navController) {
      { route ->
        navController.navigate(route) {
          popUpTo(navController.graph.findStartDestination().id) {
            saveState = true
          }
          launchSingleTop = true
          restoreState = true
        }
      }
    }

    // Runs again whenever a different intent object arrives, and once the NavHost has set its
    // graph (there is a back stack entry); onBack is called only when the NavController accepted
    // the intent as a deep link.
    LaunchedEffect(mainActivityIntent, surfaceEntry != null) {
      if (mainActivityIntent != null && surfaceEntry != null && navController.handleDeepLink(mainActivityIntent)) {
        onBack()
      }
    }

    // The reader draws edge to edge; other screens keep the system bar insets
    val contentInsets = if (isReader) {
      WindowInsets(0, 0, 0, 0)
    } else {
      WindowInsets.systemBars
    }

    Scaffold(
      bottomBar = {
        // Keying on the count throws away and rebuilds the bar's composition when it changes. The
        // bar is the one with the Pustaka badge; it shows only while visibleContent holds.
        key(currentLanguage) {
          (ConditionalBanner(visibleContent, currentDestination, onNavigate, currentLanguage) as @Composable () -> Unit)()
        }
      },
      contentWindowInsets = contentInsets,
    ) { innerPadding ->
      AppNavHost(
        navController = navController,
        onNavigate = onNavigate,
        onOpenSettingsDialog = { showSettingsDialog = true },
        app = app,
        isEnabled = isEnabled,
        modifier = Modifier.padding(innerPadding),
      )
    }

    // The flag is plain remembered state, set from AppNavHost's callback and cleared on dismiss;
    // each setting change is launched on the composition scope and not awaited.
    if (showSettingsDialog) {
      QuickSettingsDialog(
        preferences = preferences,
        onReadingModeChange = { scope.launch { app.setReadingMode(it) } },
        onThemeChange = { scope.launch { app.setTheme(it) } },
        onDismiss = { showSettingsDialog = false },
      )
    }

    // The prompt needs three things: ProUtils must report a newer version, the version must be
    // non-blank and it must not equal, ignoring case, the version stored as skipped.
    val hasUpdate = ProUtils.isNewerVersion(latestVersion) &&
      !latestVersion.isNullOrBlank() &&
      !latestVersion.equals(forcedSetting.dismissedUpdateVersion, ignoreCase = true)
    if (hasUpdate && !latestVersion.isNullOrBlank()) {
      val version = forcedSetting.latestApkVersion
      // A fixed download address is used when ProState gives no URL.
      val downloadUrl = forcedSetting.apkDownloadUrl ?: "https://app.example/api/download/apk"
      val context = LocalContext.current
      // Confirming, dismissing with the button and dismissing outside the dialog all call
      // skipVersion with this version; confirming also opens the URL with an ACTION_VIEW intent.
      AlertDialog(
        onDismissRequest = { scope.launch { app.skipVersion(version) } },
        confirmButton = {
          TextButton(
            onClick = {
              scope.launch { app.skipVersion(version) }
              context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            },
          ) {
            Text("Perbarui")
          }
        },
        dismissButton = {
          TextButton(onClick = { scope.launch { app.skipVersion(version) } }) {
            Text("Nanti")
          }
        },
        title = { Text("Versi $version") },
        text = { Text("Versi $version sudah tersedia.") },
      )
    }
  }
}
