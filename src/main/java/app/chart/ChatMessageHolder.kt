package app.chart

import java.util.UUID

/** The message just sent from the compose-message sheet: its uuid, null until the send is done. */
class ChatMessageHolder {
    @Volatile
    var messageId: UUID? = null
}
