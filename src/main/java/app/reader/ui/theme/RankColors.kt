/*
 * Marker colours for the top three ranks of the popular list: gold, silver and bronze.
 */
package app.reader.ui.theme

import androidx.compose.ui.graphics.Color

val RankFirstColor = Color(0xFFFFC107)
val RankSecondColor = Color(0xFFB0BEC5)
val RankThirdColor = Color(0xFFCD7F32)
