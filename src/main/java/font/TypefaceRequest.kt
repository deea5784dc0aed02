/*
 * Bundles the properties of a typeface request, so data-class equality and hashing cover all five
 * fields.
 */
package font

import androidx.compose.ui.text.font.FontFamily

data class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    /**
     * Only the text changes: the style and synthesis integers are printed as labels.
     */
    override fun toString(): String {
        val styleDesc = when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
        // Any value not listed here, including combinations such as 3, prints as Invalid.
        val synthesisDesc = when (fontSynthesis) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            65535 -> "All"
            else -> "Invalid"
        }
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=$styleDesc, " +
            "fontSynthesis=$synthesisDesc, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
