package nu.veldezo.event_core.data.model

/** The event a participant takes part in, as the participant JSON embeds it. */
data class ParticipantEvent(
    val id: Long,
    val name: String? = null,
    val logo_url: String? = null,
)
