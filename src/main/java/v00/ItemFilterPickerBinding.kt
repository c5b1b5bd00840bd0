package v00

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Binding of a filter picker row: the date picker (item_filter_date_picker, kind 0) and the text
 * picker (kind 1). Both hold a title row, a read-only field, its icon and a clear icon.
 */
class ItemFilterPickerBinding(
    private val rootView: LinearLayout,
    @JvmField val clearIconImageView: ImageView,
    @JvmField val editText: EditText,
    @JvmField val iconImageView: ImageView,
    @JvmField val titleContainer: LinearLayout,
    @JvmField val titleTextView: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
