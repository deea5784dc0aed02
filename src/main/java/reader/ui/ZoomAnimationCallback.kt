/*
 * Applies zoom state to a graphics layer and toggles zoom on double tap, with both callbacks
 * sharing the same scale and pan states. Scale is applied to both axes equally, and pan is
 * horizontal only.
 */
package reader.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ZoomAnimationCallback(
    private val scale: MutableFloatState,
    private val panOffset: MutableFloatState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.scaleX = scale.floatValue
        graphicsLayerScope.scaleY = scale.floatValue
        graphicsLayerScope.translationX = panOffset.floatValue
    }
}

// Double tap toggles between 1x and 2x; zooming out also resets the pan offset.
internal class DoubleTapZoomCallback(
    private val scale: MutableFloatState,
    private val panOffset: MutableFloatState,
) : (Offset) -> Unit {
    override fun invoke(tapPosition: Offset) {
        // The 1.05 threshold treats a scale of up to 1.05 as unzoomed. For example, 1.03 goes to
        // 2.0, while 1.5 resets to 1.0 with the pan cleared.
        if (scale.floatValue > 1.05f) {
            scale.floatValue = 1.0f
            panOffset.floatValue = 0.0f
        } else {
            scale.floatValue = 2.0f
        }
    }
}
