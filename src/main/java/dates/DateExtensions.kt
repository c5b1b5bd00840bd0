package dates

import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The date in the device's zone and locale, in the given style (for example "Mar 5, 2024" for MEDIUM). */
fun ZonedDateTime.formatDate(style: FormatStyle): String =
    withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDate(style))

/**
 * The same instant in UTC, the zone the backend compares dates in. Local midnight in a zone east
 * of UTC becomes an evening time of the day before.
 */
fun ZonedDateTime.normalizeZone(): ZonedDateTime = withZoneSameInstant(ZoneOffset.UTC)
