/*
 * Tracks one Long value whose meaning depends on the constructor. Built from a BufferedInput, the
 * value is a byte budget that readHeaders spends while it reads header lines up to a blank line.
 * Built with an Axis, the value is a packed pair of float coordinates, with x in the high 32 bits
 * and y in the low 32 bits. computeFlingOffset adds each pointer move to it until the drag passes
 * the touch slop.
 */
package ads.bridge

import builders.HeaderListBuilder
import files.BufferedInput
import geometry.Offsets
import gesture.Axis
import http.HeaderList
import input.PointerChange

import java.io.EOFException
import java.util.concurrent.ConcurrentHashMap

class HeaderReader {
    @JvmField
    val source: Any?
    @JvmField
    var value: Long = 0

    constructor(source: BufferedInput) {
        this.source = source
        value = HEADER_LIMIT.toLong()
    }

    constructor() {
        source = ConcurrentHashMap<Any, Any>()
        value = 60000L
    }

    constructor(offset: Long, axis: Axis) {
        source = axis
        value = offset
    }

    /** Reads the coordinate of the packed offset that lies on this reader's axis. */
    fun mainAxis(offset: Long): Float {
        // For example, on Horizontal the offset shifted right by 32 gives the bits of x.
        return Float.fromBits((if (source as Axis? == Axis.Horizontal) offset shr 32 else offset and 0xffffffffL).toInt())
    }

    @Throws(EOFException::class)
    fun readHeaders(): HeaderList {
        val builder = HeaderListBuilder(14)
        while (true) {
            val name = (source as BufferedInput).readLineStrict(value)
            value -= name.length.toLong()
            if (name.length == 0) {
                return builder.build()
            }
            // The search starts at index 1, so a leading colon stays part of the name. For
            // example, ":path:/x" gives (":path", "/x") and "a:b" gives ("a", "b"). The value is
            // not trimmed.
            val position = name.indexOf(PSEUDO_HEADER_NAME_PREFIX, 1)
            if (position != -1) {
                val substring = name.substring(0, position)
                val index = position + 1
                val substring2: String =
                    name.substring(index)
                builder.addLenient(substring, substring2)
            } else if (name[0] == PSEUDO_HEADER_NAME_PREFIX) {
                val substring3: String =
                    name.substring(1)
                builder.addLenient("", substring3)
            } else {
                builder.addLenient("", name)
            }
        }
    }

    /**
     * Adds the pointer's movement to the accumulated offset and, once it reaches
     * `touchSlop`, returns the offset beyond the slop.
     */
    fun computeFlingOffset(
        change: PointerChange,
        touchSlop: Float
    ): Long {
        val delta = Offsets.minus(change.position, change.previousPosition)
        val total = Offsets.plus(value, delta)
        // The total keeps growing after the slop is passed and is not reset here.
        value = total

        val axis = source as Axis?
        if ((if (axis == null) Offsets.distance(total) else Math.abs(mainAxis(total))) >= touchSlop) {
            if (axis == null) {
                val current = value
                // Subtracts a slop-length offset built from the total and its distance, so only
                // the movement past the slop is returned.
                val slopOffset = Offsets.scale(touchSlop, Offsets.divideBy(Offsets.distance(current), current))
                return Offsets.minus(value, slopOffset)
            }
            // For example, Horizontal with x = -10 and slop 8 gives -10 - (-1 * 8) = -2. The cross
            // coordinate is returned unchanged.
            val startFlingCoordinate = mainAxis(value) - Math.signum(mainAxis(value)) * touchSlop
            val current = value
            val horizontal = Axis.Horizontal
            val crossAxis = Float.fromBits((if (axis == horizontal) current and 0xffffffffL else current shr 32).toInt())
            if (axis == horizontal) {
                return (startFlingCoordinate.toRawBits().toLong() shl 32) or (crossAxis.toRawBits().toLong() and 0xffffffffL)
            }
            return (crossAxis.toRawBits().toLong() shl 32) or (startFlingCoordinate.toRawBits().toLong() and 0xffffffffL)
        }
        // 0x7FC000007FC00000: both coordinates NaN
        return 9205357640488583168L
    }

    companion object {
        private val HEADER_LIMIT: Int = 1024 * 256

        private val PSEUDO_HEADER_NAME_PREFIX = ':'
    }
}
