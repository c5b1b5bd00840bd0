/*
 * Replays the timings table composable: each call passes the captured arguments, together with the
 * composer it receives, to ResultComposables.TimingsTable.
 */
package timings

import androidx.compose.runtime.Composer
import app.results.share.ResultComposables
import app.results.share.TimingsItem
import runtime.RuntimeFunctions

/** Composes the timings table again with the arguments it was first called with. */
class TimingsTableRecompose(
    private val modifier: v3.r_2?,
    private val headers: List<String>,
    private val timingsData: List<TimingsItem>,
    private val tableBorderColor: Long,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The first argument must be a Composer, or the cast throws; the second argument is never
     * read.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The lowest bit of the captured changed flags is set before they pass through
        // updateChangedFlags.
        ResultComposables.TimingsTable(modifier, headers, timingsData, tableBorderColor, composer as Composer, RuntimeFunctions.updateChangedFlags(changed or 1))
        return Unit
    }
}
