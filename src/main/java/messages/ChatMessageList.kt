package messages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A chat's message list as its adapter sees it: [holderFactory] makes the row of each message
 * kind and [bindOption] is handed to every row when it is bound.
 */
interface ChatMessageList {

    val bindOption: Any?

    val holderFactory: HolderFactory

    /** Makes the row for a message kind. */
    fun interface HolderFactory {
        fun create(viewType: Int, parent: ViewGroup, fillParent: Boolean): RecyclerView.ViewHolder
    }
}
