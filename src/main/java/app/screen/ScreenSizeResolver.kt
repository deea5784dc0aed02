package app.screen

import android.content.Context
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlin.math.max

/**
 * Resolves to a square [Size] whose sides are the larger of the display's width and height in pixels.
 */
class ScreenSizeResolver(val context: Context) : SizeResolver {

    override fun equals(other: Any?): Boolean =
        this === other || (other is ScreenSizeResolver && context == other.context)

    override fun hashCode(): Int = context.hashCode()

    override suspend fun size(): Size {
        val maxDimension = context.resources.displayMetrics.run { max(widthPixels, heightPixels) }
        val dimension = Dimension.Pixels(maxDimension)
        return Size(dimension, dimension)
    }
}
