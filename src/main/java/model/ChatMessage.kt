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
) : Comparable<ChatMessage> {
    /** The message's place in its conversation: when it was sent, in epoch milliseconds (0 when unknown). */
    @JvmField
    val sequence: Long = timestamp?.toInstant()?.toEpochMilli() ?: 0L

    /** Messages sort by their place in the conversation, then by id. */
    override fun compareTo(other: ChatMessage): Int = compareValuesBy(this, other, { it.sequence }, { it.uuid })
}
