package layoutbindings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of item_settings_unit_container.xml: a title over the group's unit options. */
class ItemSettingsUnitContainerBinding(
    private val rootView: LinearLayout,
    @JvmField val title: TextView,
    @JvmField val unitContainer: LinearLayout,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
