package nu.veldezo.event_core.data.model

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.model.ParticipantStatus
import model.ParticipantStats
import model.TrackingType
import participantmodel.ParticipantMetrics
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.shared.data.model.Gender
import java.time.Duration
import java.time.ZonedDateTime

/**
 * A participant of a race, as the API sends it and as the followed-participants table keeps it
 * (one column per property, the nested objects as JSON).
 *
 * Property names are the JSON keys and column names. The properties that Java callers read as
 * fields are @JvmField.
 */
data class Participant(
    @JvmField val id: Long,
    val first_name: String,
    val last_name: String,
    val chip_code: String? = null,
    val start_number: String? = null,
    val start: ZonedDateTime,
    val ranking_start: ZonedDateTime? = null,
    val finish_time: ZonedDateTime? = null,
    val race_id: Long,
    val race_distance: Double = 0.0,
    val current_position: Int? = null,
    val gender: Gender? = null,
    val state: ParticipantState = ParticipantState.BEFORE,
    @JvmField val positions: Positions = Positions(),
    val speed: Double = 0.0,
    val is_following: Boolean = false,
    val is_linked_participant: Boolean = false,
    @JvmField val profile: ParticipantProfile? = null,
    val event: ParticipantEvent? = null,
    val race: Race? = null,
    val last_passing: LastPassing? = null,
    val paused_at: ZonedDateTime? = null,
    val order: Int? = null,
    val gps_enabled: Boolean? = null,
    val can_be_followed: Boolean? = null,
    val tracx_plus: Boolean? = null,
    val mibenixEnabled: Boolean? = null,
    val personalUrl: List<ListShortcut>? = null,
    val lastGpsPing: GpsPingEntity? = null,
    /** Whether the viewer may see a private profile's details, and may ask for access when not. */
    val hasAccess: Boolean = true,
    val canRequestAccess: Boolean? = null,
    /** The text of the detail sheet's banner, if any. */
    val bannerText: String? = null,
    /** The personal tracking code, copied from the detail sheet. */
    val trackingCode: String? = null,
) {

    /** Image of the participant's profile, if any. */
    @JvmField
    val avatarUrl: String? = profile?.imageUrl

    /** When the participant paused the race, if paused. */
    @JvmField
    val pausedAt: ZonedDateTime? = paused_at

    /** The race this participant runs in. */
    val raceId: Long
        get() = race_id

    /**
     * True when the participant's profile is private: the participant is hidden from others, so
     * nothing (such as live tracking) is offered for them.
     */
    val isHidden: Boolean
        get() = profile?.isPrivate == true

    /** True when the user follows this participant or it is the user's own linked participant. */
    @JvmField
    val tracked: Boolean = is_following || is_linked_participant

    /** First and last name, separated by a space. */
    val fullName: String
        get() = listOf(first_name, last_name).filter { it.isNotBlank() }.joinToString(" ") { it.trim() }

    /** The id of the participant's event, -1 when the participant carries none. */
    val eventId: Long
        get() = event?.id ?: -1L

    /** Same as state. */
    val status: ParticipantState
        get() = state

    /** Whether the user follows the participant, is the participant, or neither. */
    fun status(): ParticipantStatus = when {
        is_linked_participant -> ParticipantStatus.OWN
        is_following -> ParticipantStatus.FOLLOWED
        else -> ParticipantStatus.NONE
    }

    /** True for the participant linked to the user's own profile. */
    val isMe: Boolean
        get() = is_linked_participant

    val isSelf: Boolean
        get() = is_linked_participant

    val isOwn: Boolean
        get() = is_linked_participant

    /** Whether the participant can be tracked live (GPS or followed passings). */
    val trackingAvailable: Boolean
        get() = gps_enabled == true || can_be_followed != false

    /** How the participant is tracked: GPS when it sends positions, else timing when it can be followed. */
    fun getTrackingType(): TrackingType = when {
        gps_enabled == true -> TrackingType.GPS
        can_be_followed != false -> TrackingType.TIMING
        else -> TrackingType.NONE
    }

    /** Whether the participant is sending GPS positions now. */
    fun isTracking(): Boolean = gps_enabled == true && state.isRacing

    /** The participant's place: current position, else the overall one. */
    fun position(): Int? = current_position ?: positions.overall

    /** The participant's own start: the ranking start when known, else the race start. */
    val startTime: ZonedDateTime
        get() = ranking_start ?: start

    val finishTime: ZonedDateTime?
        get() = finish_time

    /** When the participant last passed a timing point, else the start. */
    val timestamp: ZonedDateTime
        get() = last_passing?.date ?: startTime

    /** Label under the name: the last place passed, if any. */
    val label: String?
        get() = last_passing?.place

    val name: String
        get() = fullName

    /** The start number (bib), the same as start_number. */
    val bib: String?
        get() = start_number

    fun name(): String = fullName

    /** Full name; withStartNumber adds " (#startNumber)" when the participant has one. */
    fun formattedName(withStartNumber: Boolean): String {
        val number = start_number?.takeIf { it.isNotBlank() }
        return if (withStartNumber && number != null) "$fullName (#$number)" else fullName
    }

    fun detailsDirections(): NavDirections = detailDirections()

    /** Navigation to this participant's detail screen. */
    fun detailDirections(): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_global_participantDetailFragment
        override val arguments: Bundle = bundleOf("participantId" to id, "eventId" to eventId)
    }

    /** Metres covered: the last GPS position's distance along the course, else none. */
    fun distanceCovered(): Double = lastGpsPing?.distanceFromStart ?: 0.0

    /** Share of the race done, 0.0 to 1.0; 1.0 once finished. */
    val progress: Double
        get() {
            if (state == ParticipantState.FINISHED) return 1.0
            val total = (race?.distance ?: race_distance) * 1000.0
            if (total <= 0.0) return 0.0
            return (distanceCovered() / total).coerceIn(0.0, 1.0)
        }

    /** Share of the race done in percent. */
    fun progress(): Int = (progress * 100.0).toInt()

    /** Where the participant is now: the share of the race done and the last GPS position. */
    data class LivePosition(val progress: Double, val position: com.google.android.gms.maps.model.LatLng?)

    fun livePosition(): LivePosition =
        LivePosition(progress, lastGpsPing?.let { com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude) })

    /** The participant's figures now. */
    fun stats(): ParticipantStats = stats(this, ZonedDateTime.now(), null, 0)

    /** Short status for a participant out of the race: DNF or DSQ; null otherwise. */
    val statusText: String?
        get() = when (state) {
            ParticipantState.DID_NOT_FINISH -> "DNF"
            ParticipantState.DISQUALIFIED -> "DSQ"
            else -> null
        }

    /** Status text for the profile card: the out-of-race status, else the state's name. */
    @Suppress("UNUSED_PARAMETER")
    fun getStatusText(context: android.content.Context, style: Int): String? =
        statusText ?: state.value.replace('_', ' ').replaceFirstChar { it.uppercase() }

    /** Start time of the participant as HH:mm, shown before the race. */
    val startInfo: String?
        get() = startTime.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"))

    /** The place as "12.", or "-" without one. */
    fun rankText(): String = position()?.let { "$it." } ?: "-"

    /** The race time so far, or the final time once finished. */
    fun resultText(): String = displayTime()

    fun elapsedTimeText(): String = displayTime()

    /** When the participant's position was last updated: the last GPS ping, else the last passing. */
    val lastUpdateTime: ZonedDateTime?
        get() = lastGpsPing?.timestamp ?: last_passing?.date

    /** Whether the phone-tracking feature is running for the participant. */
    val mibenixActive: Boolean
        get() = mibenixEnabled == true && state.isRacing

    /** Order of the participant in lists: the given order, else the overall place, else last. */
    val sortKey: Int
        get() = order ?: positions.overall ?: Int.MAX_VALUE

    /** The race's state, BEFORE when the participant carries no race. */
    val raceState: RaceState
        get() = race?.raceState ?: RaceState.BEFORE

    fun fullName(): String = fullName

    fun displayName(): String = fullName

    /** Upper-case first letters of first and last name. */
    fun initials(): String =
        listOf(first_name, last_name).mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")

    fun avatarText(): String = initials()

    /** The start number, or a dash when the participant has none. */
    @JvmName("getStartNumber")
    fun startNumber(): String = start_number?.takeIf { it.isNotBlank() } ?: "-"

    /** Short gender label: M, F or empty. */
    fun gender(): String = when (gender) {
        Gender.MALE -> "M"
        Gender.FEMALE -> "F"
        Gender.OTHER -> "X"
        else -> ""
    }

    /**
     * "#startNumber · race name"; withRace = false leaves the race out.
     */
    fun subtitle(withRace: Boolean = true): String {
        val parts = mutableListOf<String>()
        start_number?.takeIf { it.isNotBlank() }?.let { parts.add("#$it") }
        if (withRace) race?.name?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
        return parts.joinToString(" · ")
    }

    fun subtitle(): String = subtitle(true)

    /** Whether the participant has finished the race. */
    val isFinished: Boolean
        get() = state == ParticipantState.FINISHED || finish_time != null

    /**
     * Time since the participant's start: up to the finish when finished, up to the pause when
     * paused, else up to now. Null before the start.
     */
    fun elapsed(now: ZonedDateTime = ZonedDateTime.now()): Duration? {
        val from = ranking_start ?: start
        val to = finish_time ?: paused_at ?: now
        if (to.isBefore(from)) return null
        return Duration.between(from, to)
    }

    companion object {
        /**
         * The participant's figures at time at (now when null): the race time and the distance
         * covered. mask is kept for callers that pass their defaults flags.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun stats(participant: Participant, at: ZonedDateTime?, now: ZonedDateTime?, mask: Int): ParticipantStats =
            ParticipantStats(participant, participant.elapsed(at ?: now ?: ZonedDateTime.now()), participant.distanceCovered())

        /** The same figures as stats, under the name the compiled Java row reads them with. */
        @JvmStatic
        fun copy(participant: Participant, at: ZonedDateTime?, now: ZonedDateTime?, mask: Int): ParticipantStats =
            stats(participant, at, now, mask)

        /** The participant's live figures at time at (now when null). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun metrics(participant: Participant, at: ZonedDateTime?, now: ZonedDateTime?, mask: Int): ParticipantMetrics {
            val elapsed = participant.elapsed(at ?: now ?: ZonedDateTime.now())
            return ParticipantMetrics(
                elapsedSeconds = elapsed?.seconds ?: 0L,
                distance = participant.distanceCovered(),
                speed = participant.lastGpsPing?.speed?.let { it * 3.6 } ?: participant.speed,
                progress = participant.progress(),
            )
        }
    }

    /** Elapsed time as h:mm:ss, or empty before the start. */
    fun displayTime(): String {
        val d = elapsed() ?: return ""
        val s = d.seconds
        return String.format("%d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60)
    }
}
