package v00

import android.view.View
import androidx.viewbinding.ViewBinding
import nu.veldezo.event_core.components.SwitchItem

/** Binding of the filter toggle row (item_filter_toggle), whose root is the [switchItem] itself. */
class SwitchItemBinding(
    private val rootView: View,
    @JvmField val switchItem: SwitchItem,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
