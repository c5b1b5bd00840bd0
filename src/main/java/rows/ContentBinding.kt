package rows

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * View binding of a settings toggle row: icon, title, switch and the addition shown next to the
 * switch.
 */
class ContentBinding(
    private val rootView: View,
    @JvmField val rowIcon: ImageView,
    @JvmField val rowTitle: TextView,
    @JvmField val rowToggle: SwitchCompat,
    @JvmField val rowToggleAddition: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ContentBinding {
            val icon = view.findViewById<ImageView>(R.id.rowIcon) ?: missing(view, R.id.rowIcon)
            val title = view.findViewById<TextView>(R.id.rowTitle) ?: missing(view, R.id.rowTitle)
            val toggle = view.findViewById<SwitchCompat>(R.id.rowToggle) ?: missing(view, R.id.rowToggle)
            val addition = view.findViewById<View>(R.id.rowToggleAddition) ?: missing(view, R.id.rowToggleAddition)
            return ContentBinding(view, icon, title, toggle, addition)
        }

        private fun missing(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
