package app.sponsor

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The number of columns of the sponsor grid (GridLayoutManager.getSpanCount). */
internal val GridLayoutManager.F: Int
    get() = spanCount

/** The view holder of the grid's child [view] (RecyclerView.getChildViewHolder). */
internal fun RecyclerView.M(view: View): RecyclerView.ViewHolder = getChildViewHolder(view)

/** The holder's position in its adapter, or -1 (RecyclerView.NO_POSITION) while it is not bound. */
internal fun RecyclerView.ViewHolder.adapterPosition(): Int = bindingAdapterPosition
