package app.results.share

/**
 * One entry of the shared result's timings table: an inline section header
 * ([TimingsTableInlineHeader]) or a row of cells ([TimingsTableRow]).
 */
sealed class TimingsItem

/**
 * A row of the timings table: the split name, its time and its third column (the pace, in the
 * unit system the user chose); [sport] is the sport the split belongs to.
 */
data class TimingsTableRow(
    val headerName: String,
    val time: String,
    val rank: String,
    val sport: nu.veldezo.event_core.data.model.Sport,
) : TimingsItem()
