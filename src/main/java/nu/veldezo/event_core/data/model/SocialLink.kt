package nu.veldezo.event_core.data.model

/** A link to one of the event's social media pages. */
data class SocialLink(
    val title: String,
    val url: String,
    val icon: Icon? = null,
) {
    /** The network's name, the same as title. */
    val name: String
        get() = title
}
