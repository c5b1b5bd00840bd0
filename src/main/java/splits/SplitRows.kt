package splits

import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.Sport

/** A row of a participant's split list. */
sealed interface SplitRow

/** The header of one sport's block of splits. */
data class SportHeader(val sport: Sport) : SplitRow

/** The total time of one sport ([duration]), shown above its block when there are several sports. */
data class SplitTotal(val sport: Sport, val duration: Any?) : SplitRow

/** A split that is not a timing point of the course (a transition, a lap), shown above the splits. */
data class SplitExtra(val sport: Sport, val split: Split) : SplitRow

/** The column header above a sport's splits. */
data object SplitHeaderMarker : SplitRow

/** One split of a sport. */
data class SplitItem(val sport: Sport, val split: Split) : SplitRow
