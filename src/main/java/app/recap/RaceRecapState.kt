package app.recap

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Race

/** The race recap screen's state (written in the recap package with its view model). */
typealias RaceRecapState = recap.RaceRecapState

/** Whether the recap video can be played: [RecapPlayable] once it is downloaded. */
sealed interface RecapReplay

/** The downloaded recap video at [path], ready to play. */
data class RecapPlayable(val path: String) : RecapReplay

/** No video to play yet. */
data object RecapNoReplay : RecapReplay

/** Whether the recap video can be shared: [RecapReady] once it is downloaded. */
sealed interface RecapShareState

/** The downloaded recap video at [path], ready to share. */
data class RecapReady(val path: String) : RecapShareState

/** Nothing to share yet. */
data object RecapNotShareable : RecapShareState

/** What the recap screen's main button does. */
enum class RecapMainAction {
    /** Asks for the recap video (after the request was cancelled). */
    Start,

    /** The request or download runs: the button waits. */
    Wait,

    /** Plays the downloaded video. */
    Play,

    /** Asks for the video again after a failure. */
    Retry,
}

/**
 * The lines about the race that the recap screen lists under the participant: its date, its
 * distance and where it takes place (those that are known).
 */
fun Race.recapLines(): List<String> {
    val items = ArrayList<String>(3)
    date?.let { items.add(it.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))) }
    if (distance > 0.0) {
        val text = if (distance % 1.0 == 0.0) distance.toLong().toString() else String.format("%.1f", distance)
        items.add("$text km")
    }
    location?.takeIf { it.isNotBlank() }?.let { items.add(it) }
    return items
}
