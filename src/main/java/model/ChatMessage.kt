package model

import java.time.ZonedDateTime

/**
 * A message of a chat channel. A product message also carries its title, question and button
 * title; url is the link a message opens.
 */
data class ChatMessage(
    val uuid: String,
    val text: String? = null,
    val timestamp: ZonedDateTime? = null,
    val senderId: String? = null,
    val url: String? = null,
    val title: String? = null,
    val question: String? = null,
    val buttonTitle: String? = null,
    /** Whether the user has added what the message offers (a product, a ticket) to their own items. */
    val added: Boolean = false,
    /** The key of the group of messages this one belongs to (null when it stands alone). */
    val groupKey: String? = null,
    /** Whether the chat shows the messages of [groupKey] as one grouped row. */
    val grouped: Boolean = groupKey != null,
) : Comparable<ChatMessage> {
    /** How the message is shown: see [Properties]. */
    fun properties(): Properties = Properties(grouped)

    /** When the message was sent, in epoch milliseconds (0 when unknown). */
    val createdAt: Long
        get() = sequence

    /** How a message is shown: [grouped] when it joins its group's row. */
    data class Properties(val grouped: Boolean)

    /** The message's place in its conversation: when it was sent, in epoch milliseconds (0 when unknown). */
    @JvmField
    val sequence: Long = timestamp?.toInstant()?.toEpochMilli() ?: 0L

    /** Messages sort by their place in the conversation, then by id. */
    override fun compareTo(other: ChatMessage): Int = compareValuesBy(this, other, { it.sequence }, { it.uuid })
}
