package nu.veldezo.event_core.feature.events_filter_map.filter

import java.time.ZonedDateTime

/**
 * A date range from [dateFrom] to [dateTo] (open-ended when null), as the filter presets name its
 * ends; the same as DateRange(start, end).
 */
fun DateRange(dateFrom: ZonedDateTime, dateTo: ZonedDateTime? = null): DateRange =
    DateRange(start = dateFrom, end = dateTo, isPreset = false)
