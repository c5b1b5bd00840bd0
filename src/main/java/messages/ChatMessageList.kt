package messages

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.action.ChatMessageBinder
import app.chat.display.ChatMessageDisplayItem

/**
 * A chat's message list as its adapter sees it: [holderFactory] makes the row of each message
 * kind and [bindOption] is handed to every row when it is bound.
 */
interface ChatMessageList {

    val bindOption: Any?

    val holderFactory: HolderFactory

    /** Makes the row for a message kind. */
    fun interface HolderFactory {
        fun create(viewType: Int, parent: ViewGroup, fillParent: Boolean): RowHolder
    }

    /**
     * The row of one message: [binder] fills [itemView] with the message of its kind. The list's
     * [bindOption] reaches the row as the view's tag, for the binders that read it from the view.
     */
    open class RowHolder(itemView: View, val binder: ChatMessageBinder) : RecyclerView.ViewHolder(itemView) {

        /** The message [item] shown at [position]; a [selected] row is drawn activated. */
        open fun bind(position: Int, item: ChatMessageDisplayItem, selected: Boolean, option: Any?) {
            itemView.isActivated = selected
            itemView.tag = option
            binder.bindMessage(itemView, item)
        }
    }
}
