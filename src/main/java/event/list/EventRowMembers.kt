package event.list

import dates.formatDate
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Sport

// The event's fields under the names that the event rows read.

/** Where the event takes place (its city). */
internal val Event.location: String? get() = city

internal val Event.imageUrl: String? get() = image_url

internal val Event.logoUrl: String? get() = logo_url

internal val Event.isFavorite: Boolean get() = is_favorite

/** The sports of the event's races. */
internal val Event.sports: List<Sport> get() = all_sports

/**
 * The event's date: its first day, or "first – last day" when it lasts several days; empty
 * without a start date.
 */
internal fun Event.formattedDate(): String {
    val from = date_from ?: return ""
    val to = date_to
    val first = from.formatDate(FormatStyle.MEDIUM)
    if (to == null || to.toLocalDate() == from.toLocalDate()) return first
    return first + " – " + to.formatDate(FormatStyle.MEDIUM)
}
