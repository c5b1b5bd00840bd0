package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of the item_settings_feature row: title, check mark and divider. */
class ItemSettingsFeatureBinding(
    private val rootView: ConstraintLayout,
    @JvmField val check: ImageView,
    @JvmField val divider: View,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
