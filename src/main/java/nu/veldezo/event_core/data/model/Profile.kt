package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import nu.veldezo.shared.data.model.Gender
import java.time.LocalDate

/**
 * The user's profile. participant is the participant linked to it at the selected event, and
 * eventSettings its settings there. The properties that Java callers read as fields are
 * @JvmField.
 */
data class Profile(
    @JvmField val id: Long,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    val nickname: String? = null,
    val email: String? = null,
    @JvmField @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "date_of_birth") val dateOfBirth: LocalDate? = null,
    val gender: Gender? = null,
    val country: String? = null,
    @Json(name = "is_private") val isPrivate: Boolean = false,
    val newsletter: Boolean = false,
    @Json(name = "pin_code") val pinCode: String? = null,
    @JvmField @Json(name = "follower_count") val followerCount: Int? = null,
    @JvmField @Json(name = "following_count") val followingCount: Int? = null,
    @JvmField val bio: String? = null,
    val participant: Participant? = null,
    @JvmField @Json(name = "event_settings") val eventSettings: EventSettings? = null,
    @Json(name = "prompt_dismissed") val promptDismissed: Boolean = false,
    @Json(name = "is_hidden") val isHidden: Boolean = false,
    @Json(name = "is_followed") val isFollowed: Boolean = false,
    @Json(name = "account_id") val accountId: String? = null,
    val mibenix: MibenixSettings? = null,
) {
    /** The avatar: the profile image, if any. */
    @JvmField
    val avatarUrl: String? = imageUrl

    val avatar: String?
        get() = imageUrl

    val image: String?
        get() = imageUrl

    /** The linked participant, the same as participant. */
    val linkedParticipant: Participant?
        get() = participant

    /** True when a participant is linked to the profile. */
    val isLinked: Boolean
        get() = participant != null

    /** The profile's account id; null for an anonymous profile. */
    val account: String?
        get() = accountId

    val birthDate: LocalDate?
        get() = dateOfBirth

    val nationality: String?
        get() = country

    val privateAccount: Boolean
        get() = isPrivate

    val followersCount: Int
        get() = followerCount ?: 0

    val settings: EventSettings?
        get() = eventSettings

    /** First and last name, or the nickname when the profile has no name. */
    fun fullName(): String {
        val name = listOfNotNull(firstName, lastName).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
        return name.ifEmpty { nickname.orEmpty() }
    }

    @JvmName("getDisplayName")
    fun displayName(): String = nickname?.takeIf { it.isNotBlank() } ?: fullName()

    /** Upper-case first letters of first and last name (of the nickname without a name). */
    @JvmName("getInitials")
    fun initials(): String {
        val parts = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }
            .ifEmpty { nickname?.split(' ')?.filter { it.isNotBlank() }.orEmpty() }
        return parts.take(2).mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")
    }

    fun hasPincode(): Boolean = !pinCode.isNullOrEmpty()

    /** Connected: a participant is linked through the start number set for the event. */
    fun isConnected(): Boolean = participant != null && eventSettings?.startNumber != null

    /** A profile can be shared once it belongs to an account and is not hidden. */
    fun canShare(): Boolean = accountId != null && !isHidden
}

/** The profile's settings for the phone-tracking feature; present once the user joined it. */
data class MibenixSettings(
    val enabled: Boolean = false,
    @Json(name = "device_id") val deviceId: String? = null,
)
