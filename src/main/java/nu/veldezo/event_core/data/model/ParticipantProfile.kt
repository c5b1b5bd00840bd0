package nu.veldezo.event_core.data.model

/**
 * The profile linked to a participant, as the participant JSON embeds it.
 */
data class ParticipantProfile(
    @JvmField val id: Long? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val nickname: String? = null,
    @JvmField val isPrivate: Boolean = false,
    @JvmField val isFollowed: Boolean = false,
) {
    /** Same as imageUrl; the avatar shown for the participant. */
    val avatarUrl: String?
        get() = imageUrl

    /** Initials of the nickname, if it has one. */
    val initials: String?
        get() = nickname?.split(' ')?.mapNotNull { it.firstOrNull()?.uppercaseChar() }?.joinToString("")?.takeIf { it.isNotEmpty() }
}
