package formatting

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Formatting and checks of values that forms show. */
object Formats {

    /** The date in the device's locale, in the given style. */
    @JvmStatic
    fun formatDate(date: LocalDate, style: FormatStyle): String =
        date.format(DateTimeFormatter.ofLocalizedDate(style))

    /**
     * Whether a loaded value can be used: text must hold more than blanks and a collection must
     * hold something; any other value is valid when present.
     */
    @JvmStatic
    fun isValid(value: Any?): Boolean = when (value) {
        null -> false
        is CharSequence -> value.isNotBlank()
        is Collection<*> -> value.isNotEmpty()
        is Map<*, *> -> value.isNotEmpty()
        else -> true
    }
}
