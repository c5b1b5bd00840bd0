package palette

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

/** The colors of the system bars around a screen. */
data class InsetsPalette(@ColorInt val statusBarColor: Int, @ColorInt val navigationBarColor: Int)

/** The colors of the system bars of the fragment's window, read on first use. */
fun Fragment.lazyInsetsPalette(): Lazy<InsetsPalette> = lazy(LazyThreadSafetyMode.NONE) {
    val window = requireActivity().window
    @Suppress("DEPRECATION")
    InsetsPalette(window.statusBarColor, window.navigationBarColor)
}
