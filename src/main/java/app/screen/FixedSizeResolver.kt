/*
 * Wraps a fixed coil Size as a SizeResolver whose equality and hash follow that size alone.
 */
package app.screen

import coil.size.Size
import coil.size.SizeResolver

/**
 * Always resolves to the given [size].
 */
class FixedSizeResolver(val size: Size) : SizeResolver {

    override fun equals(other: Any?): Boolean =
        this === other || (other is FixedSizeResolver && size == other.size)

    override fun hashCode(): Int = size.hashCode()

    override suspend fun size() = size
}
