package display

import chatcontent.ChatMessageDisplayItem

/**
 * One row for a group of chat messages that share a group key: it shows [primary]'s message (the
 * group's earliest) and holds every message row of the group in [items].
 */
class GroupedDisplayItem(val primary: ChatMessageDisplayItem) :
    ChatMessageDisplayItem(primary.chatMessage, primary.survey, primary.content) {

    /** The rows of the group, in the order they were put in. */
    val items: MutableList<ChatMessageDisplayItem> = ArrayList()

    override fun equals(other: Any?): Boolean =
        other is GroupedDisplayItem && super.equals(other) && items == other.items

    override fun hashCode(): Int = 31 * super.hashCode() + items.hashCode()

    override fun toString(): String = "GroupedDisplayItem(message=${chatMessage.uuid}, items=${items.size})"
}
