package utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The date as the forms keep and show it: day-month-year with dashes (15-03-2000). */
fun LocalDate.formatDate(): String = format(DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US))
