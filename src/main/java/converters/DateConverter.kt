package converters

import java.util.Date

/** How dates are stored in the chat's tables: epoch milliseconds; null stays null. */
object DateConverter {
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
