package eventslist

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Lets the events list scroll under the navigation bar: kind 0 pads the list's bottom by the bar
 * (on top of its own padding) while the list still draws into the padding.
 */
class EventsListInsetsListener(val kind: Int) : OnApplyWindowInsetsListener {

    private var basePaddingBottom: Int? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                val base = basePaddingBottom ?: view.paddingBottom.also { basePaddingBottom = it }
                val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, base + bottom)
                (view as? ViewGroup)?.clipToPadding = false
            }
            else -> throw IllegalStateException("Unknown insets kind $kind")
        }
        return insets
    }
}
