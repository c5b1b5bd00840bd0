/*
 * Renders one page of a Compose pager from a list of tracking items by calling the Composer
 * directly. An elevation item draws an elevation chart only when it has data. A participant item
 * draws a participant row, and the row's click handler is kept in the composition's remembered
 * slot. Pages of any other item type render nothing.
 */
package app.tracking

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chart.ElevationCharts
import app.common.AppHelpers
import f2.f2_2

class TrackingPageContent(
    val pages: List<ListItem>,
    val onElevationClick: (Any?) -> Any?,
    val onParticipantClick: (Any?) -> Any?,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(pagerScope: PagerScope, pageIndex: Int, composer: Composer, changedFlags: Int) {
        // pageIndex must lie within pages, and an index past the end throws
        // IndexOutOfBoundsException.
        when (val item = pages[pageIndex]) {
            is ElevationItem -> with(composer) {
                startReplaceGroup(1029323436)
                if (item.elevationData.isNotEmpty()) {
                    startReplaceGroup(1029379577)
                    ElevationCharts.ElevationChart(
                        f2_2.d(Modifier.Companion, 150),
                        item.elevationData,
                        item.participantPositions,
                        onElevationClick,
                        this,
                        6
                    )
                    endReplaceGroup()
                } else {
                    // Each branch opens its own keyed group, even when empty, so switching between
                    // having data and having none replaces the group instead of reusing the
                    // chart's slots.
                    startReplaceGroup(1027818758)
                    endReplaceGroup()
                }
                endReplaceGroup()
            }

            is ParticipantItem -> with(composer) {
                startReplaceGroup(1029820149)
                val info = item.data
                val participant = info.participant
                val isWaiting = info.isWaiting
                val distanceDifference = info.timelineDistanceFromStart
                val onClick = onParticipantClick
                // Kotlin's or does not short-circuit, so changed runs for both values on every
                // composition and each value keeps its own slot.
                val invalid = changed(onClick) or changed(item)
                // Reuse the remembered click handler unless its inputs changed
                var onRowClick = rememberedValue()
                // Composer.Empty marks a slot with nothing stored yet, so the first composition
                // always builds the handler.
                if (invalid || onRowClick == Composer.Empty) {
                    onRowClick = { _: Any? ->
                        onClick.invoke(item)
                    }
                    updateRememberedValue(onRowClick)
                }
                AppHelpers.ParticipantRow(
                    participant,
                    isWaiting,
                    distanceDifference,
                    onRowClick as (Any?) -> Any?,
                    this,
                    0
                )
                endReplaceGroup()
            }
        }
    }
}
