package ya

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView's adapter under short member names: [a] counts the items, [c] gives a position's
 * view type, [h] creates a holder and [g] binds one.
 */
abstract class n0_2 : RecyclerView.Adapter<o1_2>() {

    abstract fun a(): Int

    open fun c(position: Int): Int = 0

    abstract fun g(holder: o1_2, position: Int)

    abstract fun h(parent: ViewGroup, viewType: Int): o1_2

    final override fun getItemCount(): Int = a()

    final override fun getItemViewType(position: Int): Int = c(position)

    final override fun onBindViewHolder(holder: o1_2, position: Int) = g(holder, position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): o1_2 = h(parent, viewType)
}
