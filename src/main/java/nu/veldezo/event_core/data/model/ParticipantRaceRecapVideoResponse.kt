package nu.veldezo.event_core.data.model

/** The race recap videos made for a participant. */
data class ParticipantRaceRecapVideoResponse(
    val data: List<Video> = emptyList(),
) {
    /** One rendered video and where to download it. */
    data class Video(
        val id: Long? = null,
        val url: String? = null,
    )
}
