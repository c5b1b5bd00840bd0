package contentinsets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a setup step's header below the status bar: the header's top padding becomes its own
 * padding plus the top system bar inset. Kind 17 is the live tracking step, 18 the privacy step.
 * The insets are returned unconsumed so the views below still get them.
 */
class ContentInsetsListener(val kind: Int) : OnApplyWindowInsetsListener {

    /** The header's padding from the layout, read on the first insets so repeated insets don't add up. */
    private var basePaddingTop: Int? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            17, 18 -> {
                val base = basePaddingTop ?: view.paddingTop.also { basePaddingTop = it }
                val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                view.setPadding(view.paddingLeft, base + top, view.paddingRight, view.paddingBottom)
            }
            else -> throw IllegalStateException("Unknown insets kind $kind")
        }
        return insets
    }
}
