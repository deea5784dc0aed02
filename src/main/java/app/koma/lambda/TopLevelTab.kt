package app.koma.lambda

import androidx.compose.ui.graphics.vector.ImageVector

/** Bottom navigation tab. */
data class TopLevelTab(
  val route: String,
  val label: String,
  val icon: ImageVector,
)
