package b4

import androidx.compose.ui.graphics.Color

/**
 * A Compose [Color] in its packed form ([a], the color's value as a long), as compiled code holds
 * colors; the companion has the colors and color helpers the code reaches by short names, all
 * on packed colors.
 */
class x_2(@JvmField val a: Long) {

    /** The color itself. */
    fun color(): Color = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is x_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = color().toString()

    companion object {
        /** Black. */
        @JvmField
        val b: Long = pack(Color.Black)

        /** Dark gray. */
        @JvmField
        val c: Long = pack(Color.DarkGray)

        /** White. */
        @JvmField
        val e: Long = pack(Color.White)

        /** Red. */
        @JvmField
        val f: Long = pack(Color.Red)

        /** Fully transparent. */
        @JvmField
        val i: Long = pack(Color.Transparent)

        /** The packed value of [color]. */
        @JvmStatic
        fun pack(color: Color): Long = color.value.toLong()

        /** The color of a packed value. */
        @JvmStatic
        fun unpack(color: Long): Color = Color(color.toULong())

        /**
         * [color] with another [alpha]; [defaults] marks the components that keep the color's own
         * value (bit 0 alpha, bits 1 to 3 red, green and blue), as Color.copy's defaults do.
         */
        @JvmStatic
        fun b(color: Long, alpha: Float, defaults: Int): Long {
            val source = unpack(color)
            return pack(source.copy(alpha = if (defaults and 1 != 0) source.alpha else alpha))
        }

        /** The alpha of [color]. */
        @JvmStatic
        fun d(color: Long): Float = unpack(color).alpha
    }
}
