package app.util6

import java.time.LocalDate
import utils.formatDate as formatted

/** [date] as the forms show it (see [utils.formatDate]). */
fun formatDate(date: LocalDate): String = date.formatted()
