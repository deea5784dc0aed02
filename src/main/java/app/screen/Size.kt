/*
 * Pairs two coil Dimensions with value semantics, so sizes with matching width and height compare
 * equal and hash alike.
 */
package app.screen

import coil.size.Dimension

class Size(val width: Dimension, val height: Dimension) {
    override fun equals(other: Any?): Boolean = this === other ||
        (other is Size && this.width == other.width) && (this.height == other.height)
    /**
     * For example, a width hash of 2 and a height hash of 5 give 31 × 2 + 5 = 67.
     */
    override fun hashCode(): Int = 31 * (width.hashCode()) + (height.hashCode())
    override fun toString(): String = "Size(width=$width, height=$height)"
    companion object {
        /** A size with [OriginalDimension] as both width and height. */
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
