package settingsviews

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import rows.ContentBinding

/** A settings row with a switch. */
typealias SwitchRowBinding = ContentBinding

/**
 * View binding of the notification settings section: the general updates row and the live
 * tracking updates row.
 */
class NotificationSectionBinding(
    private val rootView: LinearLayout,
    @JvmField val generalRow: SwitchRowBinding,
    @JvmField val liveTrackingRow: SwitchRowBinding,
) : ViewBinding {

    val root: LinearLayout get() = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): NotificationSectionBinding {
            val general = view.findViewById<View>(R.id.generalUpdates) ?: missing(view, R.id.generalUpdates)
            val liveTracking = view.findViewById<View>(R.id.liveTrackingUpdates) ?: missing(view, R.id.liveTrackingUpdates)
            return NotificationSectionBinding(
                view as LinearLayout,
                ContentBinding.bind(general),
                ContentBinding.bind(liveTracking),
            )
        }

        private fun missing(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
