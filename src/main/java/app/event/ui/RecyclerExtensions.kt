package app.event.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view holder of [child], one of this list's item views. */
fun RecyclerView.M(child: View): RecyclerView.ViewHolder = getChildViewHolder(child)

/** The holder's position in the latest layout (its pre-layout position while one runs). */
fun RecyclerView.ViewHolder.currentPosition(): Int = layoutPosition

/** How many items the adapter holds for this layout pass. */
fun RecyclerView.State.itemCount(): Int = getItemCount()

/**
 * RecyclerView's static child-position lookup, as the list decorations of this package call it
 * (`RecyclerView.L(view)`).
 */
object RecyclerViewPositions {
    /**
     * The adapter position of [child], read from the item's layout params, or
     * RecyclerView.NO_POSITION (-1) when the view is no list item.
     */
    fun L(child: View): Int {
        val params = child.layoutParams as? androidx.recyclerview.widget.RecyclerView.LayoutParams
            ?: return androidx.recyclerview.widget.RecyclerView.NO_POSITION
        return params.absoluteAdapterPosition
    }
}

/**
 * Lets `RecyclerView.L(view)` in this package reach [RecyclerViewPositions]. In expressions of this
 * package `RecyclerView` means this object; write the library's statics fully qualified here.
 */
internal val RecyclerView: RecyclerViewPositions get() = RecyclerViewPositions

/** Adds [decoration] to this list (RecyclerView.addItemDecoration, as this package calls it). */
fun RecyclerView.h(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
