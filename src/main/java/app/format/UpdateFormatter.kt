package app.format

import android.content.Context
import android.text.format.DateUtils
import java.time.ZonedDateTime

/**
 * Formats the dates of the timeline's updates: how long ago an update was posted ("5 minutes
 * ago", "Yesterday"), in the device's language; an update without a date shows none.
 */
class UpdateFormatter {

    /** How long before [now] the update of [date] was posted, or null without a date. */
    fun formatDate(context: Context, date: ZonedDateTime?, now: Long = System.currentTimeMillis()): String? {
        if (date == null) return null
        val millis = date.toInstant().toEpochMilli()
        return DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE)
            .toString()
    }
}
