/*
 * The accent colours the app theme can be built from: a display name, the swatch colour and the
 * colour drawn on top of it. Stored by constant name.
 */
package settings

import androidx.compose.ui.graphics.Color

enum class AccentPalette(val displayName: String, val color: Color, val onColor: Color) {
    CRIMSON("Crimson", Color(0xFFD32F2F), Color.White),
    SUNSET("Sunset", Color(0xFFFF6F00), Color.Black),
    OCEAN("Ocean", Color(0xFF2979FF), Color.White),
    GRAPE("Grape", Color(0xFFD33AF0), Color.White),
    SAKURA("Sakura", Color(0xFFFF4A78), Color.Black),
    JADE("Jade", Color(0xFF00C853), Color.Black),
}
