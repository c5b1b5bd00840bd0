package s6

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/**
 * AndroidX's window insets with the short names the code reads: [a] gives insets by type mask
 * ([Impl.g]); [a], [b] and [c] as functions give the system window's bottom, left and right insets.
 */
class y1_2(insets: WindowInsetsCompat) : WindowInsetsCompat(insets) {

    @JvmField
    val a: Impl = Impl(this)

    fun a(): Int = getInsets(Type.systemBars()).bottom

    fun b(): Int = getInsets(Type.systemBars()).left

    fun c(): Int = getInsets(Type.systemBars()).right

    /** Insets of the types in a mask. */
    class Impl(private val insets: WindowInsetsCompat) {
        fun g(typeMask: Int): Sides {
            val value = insets.getInsets(typeMask)
            return Sides(value.left, value.top, value.right, value.bottom)
        }
    }

    /** Left ([a]), top ([b]), right ([c]) and bottom ([d]) insets in pixels. */
    class Sides(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

    companion object {
        /** [insets] as a [y1_2]. */
        @JvmStatic
        fun of(insets: WindowInsetsCompat): y1_2 = insets as? y1_2 ?: y1_2(insets)

        /** Platform [insets] of [view] (or of no view) as a [y1_2]. */
        @JvmStatic
        fun h(view: View?, insets: WindowInsets): y1_2 = of(WindowInsetsCompat.toWindowInsetsCompat(insets, view))
    }
}
