package clicks

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Click wiring of list rows. */
object ClickHelper {

    /**
     * Runs [onClick] when [view] of the row is tapped, but only while the row is bound to a
     * position (a row being removed does not react).
     */
    @JvmStatic
    fun setOnClick(holder: RecyclerView.ViewHolder, view: View, onClick: () -> Unit) {
        view.setOnClickListener {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) onClick()
        }
    }
}
