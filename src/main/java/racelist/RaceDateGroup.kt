package racelist

import app.items.RaceListItem
import java.time.LocalDate

/** The races of one day ([date] null for races without a start date), in start order. */
data class RaceDateGroup(val date: LocalDate?, val races: List<RaceListItem>)
