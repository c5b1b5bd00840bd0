package app.ui.holder2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row shown when a live list failed to load, with a button that loads it again: [stream] is
 * the list whose loading is retried.
 */
class LiveHolder(itemView: View, val stream: Retryable) : RecyclerView.ViewHolder(itemView) {

    /** A list whose failed loading can be started again. */
    fun interface Retryable {
        fun retry()
    }
}
