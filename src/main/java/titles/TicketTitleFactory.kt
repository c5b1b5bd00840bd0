package titles

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import model.ChatDetails

/** The titles of the ticket viewer's pages. */
object TicketTitleFactory {

    /**
     * The owner of a ticket (the app's user: their name in the chat [chatDetails], followed by
     * [currentUserTicketText], or that text alone while the name is unknown), then the date the
     * ticket was delivered, when known.
     */
    @JvmStatic
    fun create(chatDetails: ChatDetails?, timestamp: ZonedDateTime?, currentUserTicketText: String): String {
        val name = chatDetails?.appUser?.name
        val owner = if (name.isNullOrBlank()) currentUserTicketText else "$name ($currentUserTicketText)"
        val date = timestamp?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        return if (date == null) owner else "$owner · $date"
    }
}
