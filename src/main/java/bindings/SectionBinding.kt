package bindings

import android.view.View
import androidx.viewbinding.ViewBinding
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** View binding of a settings section that holds one switch row, [row] (the included layout with id `row`). */
class SectionBinding(
    private val rootView: View,
    @JvmField val row: RowBinding,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): SectionBinding {
            val row = view.findViewById<View>(R.id.row)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.row))
            return SectionBinding(view, RowBinding.bind(row))
        }
    }
}
