/*
 * The app's Material theme: light or dark from the theme mode (SYSTEM follows the device), the
 * device's own colours when Material You is on (Android 12 and later), otherwise a scheme built
 * on the chosen accent.
 */
package app.koma.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import settings.AccentPalette
import settings.ThemeMode

object AppTheme {
    @Composable
    fun render(themeMode: ThemeMode, accentPalette: AccentPalette, useDynamicColor: Boolean, content: @Composable () -> Unit) {
        val dark = when (themeMode) {
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
        }
        val context = LocalContext.current
        val colors = when {
            useDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            dark -> darkColorScheme(primary = accentPalette.color, onPrimary = accentPalette.onColor)
            else -> lightColorScheme(primary = accentPalette.color, onPrimary = accentPalette.onColor)
        }
        MaterialTheme(colorScheme = colors, content = content)
    }
}
