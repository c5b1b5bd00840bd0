package app.density

import androidx.compose.ui.unit.Velocity

/**
 * A fling velocity in the packed form that Java callers pass around: the high 32 bits hold x as
 * float bits and the low 32 bits hold y. Stands for a boxed Compose [Velocity].
 */
class FlingVelocity(@JvmField val packedValue: Long) {

    /** The same velocity as Compose's [Velocity]. */
    fun toVelocity(): Velocity = Velocity(getX(packedValue), getY(packedValue))

    override fun equals(other: Any?): Boolean = other is FlingVelocity && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = "FlingVelocity(${getX(packedValue)}, ${getY(packedValue)})"

    companion object {
        /** The x component of a packed velocity. */
        @JvmStatic
        fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        /** The y component of a packed velocity. */
        @JvmStatic
        fun getY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        /** Packs [x] and [y] the way [getX] and [getY] read them. */
        @JvmStatic
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        /** Packs a Compose [Velocity]. */
        @JvmStatic
        fun of(velocity: Velocity): FlingVelocity = FlingVelocity(pack(velocity.x, velocity.y))
    }
}
