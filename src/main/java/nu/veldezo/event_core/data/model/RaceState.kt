package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * State of an event or race: before the start, under way, or over.
 */
enum class RaceState(val value: String) {
    @Json(name = "before")
    BEFORE("before"),

    @Json(name = "during")
    DURING("during"),

    @Json(name = "after")
    AFTER("after");

    companion object {
        /** Not started yet: the same state as [BEFORE]. */
        @JvmField
        val NOT_STARTED: RaceState = BEFORE

        fun fromValue(value: String?): RaceState =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: BEFORE
    }
}
