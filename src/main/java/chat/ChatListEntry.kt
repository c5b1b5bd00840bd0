package chat

/**
 * A row of the chat list: [entry] is what it shows (a conversation, say); the list sorts its rows
 * by the entries' [Entry.sortValue].
 */
class ChatListEntry(@JvmField val entry: Entry) {

    /** Something that the chat list shows. */
    fun interface Entry {
        /** The value that the list sorts by (the time of the latest message, say). */
        fun sortValue(): Comparable<*>
    }
}
