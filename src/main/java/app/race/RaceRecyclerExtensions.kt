package app.race

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/** The view holder of [child], one of this list's item views. */
fun RecyclerView.M(child: View): RecyclerView.ViewHolder = getChildViewHolder(child)

/** The lifecycle owner the row was created with; its jobs run in that owner's scope. */
val RaceItemViewHolder.lifecycleOwner: LifecycleOwner
    get() = owner
