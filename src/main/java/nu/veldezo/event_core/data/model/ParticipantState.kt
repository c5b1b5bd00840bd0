package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Where a participant stands in the race. The JSON and the database hold the lowercase names.
 */
enum class ParticipantState(val value: String) {
    @Json(name = "before")
    BEFORE("before"),

    @Json(name = "during")
    DURING("during"),

    @Json(name = "resumed")
    RESUMED("resumed"),

    @Json(name = "paused")
    PAUSED("paused"),

    @Json(name = "after")
    AFTER("after"),

    @Json(name = "finished")
    FINISHED("finished"),

    @Json(name = "did_not_finish")
    DID_NOT_FINISH("did_not_finish"),

    @Json(name = "disqualified")
    DISQUALIFIED("disqualified");

    /** The race phase this state falls in: before the start, on the course, or done. */
    @get:JvmName("raceStateOf")
    val raceState: RaceState
        get() = when (this) {
            BEFORE -> RaceState.BEFORE
            DURING, RESUMED, PAUSED -> RaceState.DURING
            AFTER, FINISHED, DID_NOT_FINISH, DISQUALIFIED -> RaceState.AFTER
        }

    fun getRaceState(): RaceState = raceState

    /** True while the participant is out on the course. */
    val isRacing: Boolean
        get() = this == DURING || this == RESUMED || this == PAUSED

    companion object {
        /** Unknown or absent values read as BEFORE. */
        fun fromValue(value: String?): ParticipantState =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: BEFORE
    }
}
