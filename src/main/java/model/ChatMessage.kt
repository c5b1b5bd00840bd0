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
)
