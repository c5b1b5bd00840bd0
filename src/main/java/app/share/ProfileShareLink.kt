package app.share

import config.ConfigBridge
import selection.EventSelection

/**
 * The shareable link to participant [participantId]'s profile at event [eventId], under the
 * app's backend address.
 */
data class ProfileShareLink(val participantId: Long, val eventId: Long = EventSelection.eventId()) {

    /**
     * The compiled form's constructor: [defaultsMask] marks the arguments left out (2: the event,
     * which is then the selected one).
     */
    constructor(participantId: Long, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(participantId)

    /** The address that opens the profile. */
    val url: String
        get() = ConfigBridge().apiBaseUrl + "share/events/$eventId/participants/$participantId"

    override fun toString(): String = url
}
