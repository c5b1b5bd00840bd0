@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

/**
 * What a top app bar's body reads: its colors [i] and its scroll behavior [j], whose state [j].a
 * gives the bar's offsets under their short names.
 */
class z2(@JvmField val i: Colors, @JvmField val j: ScrollBehavior) {

    constructor(colors: TopAppBarColors, scrollBehavior: TopAppBarScrollBehavior) :
        this(Colors(colors.containerColor.value.toLong(), colors.scrolledContainerColor.value.toLong()), ScrollBehavior(AppBarState(scrollBehavior.state)))

    /** The bar's container color [a] and its color once content scrolls under it [b], packed. */
    class Colors(@JvmField val a: Long, @JvmField val b: Long)

    /** The scroll behavior's bar state. */
    class ScrollBehavior(@JvmField val a: AppBarState)

    /** A float read on demand through [h]. */
    class FloatReading(private val read: () -> Float) {
        fun h(): Float = read()
    }

    /**
     * A top app bar's state: [a] the height offset limit (negative or 0), [b] the content's
     * offset, [c] the bar's height offset; `b(value)` sets the height offset.
     */
    class AppBarState(@JvmField val state: TopAppBarState) {
        val a: Float get() = state.heightOffsetLimit

        @JvmField
        val b: FloatReading = FloatReading { state.contentOffset }

        @JvmField
        val c: FloatReading = FloatReading { state.heightOffset }

        /** Moves the bar by setting its height offset to [heightOffset] (kept within the limit). */
        fun b(heightOffset: Float) {
            state.heightOffset = heightOffset
        }
    }
}
