/*
 * Holds two function objects that Compose code calls with an untyped composer and changed-flags
 * value. ParticipantResultCardContent lays the result out in a padded column, one text line per
 * shown value, and writes the column's measured size into two shared c1_2 holders after each
 * layout. LoadingDotsRecompose repeats a LoadingDots call with its saved arguments.
 */
package app.results.share

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dao.c1_2
import nu.veldezo.event_core.data.model.Sport
import runtime.RuntimeFunctions

/**
 * The content of a participant's result card, in compiled form (composer and changed flags in):
 * the rank, name, bib and category, the finish and average times and a line per split (a
 * [TimingsTableRow]); the result's height is kept in [resultOverlayHeight].
 */
@Suppress("UNUSED_PARAMETER")
class ParticipantResultCardContent(
    private val participantRank: String?,
    private val resultOverlayHeight: c1_2,
    private val logoHeight: c1_2,
    private val resultOverlayWidth: c1_2,
    private val progressTimesHeight: c1_2,
    private val isSmallScreen: Boolean,
    private val participantFinishTime: String?,
    private val participantCategory: String?,
    private val participantName: String,
    private val participantBib: String?,
    private val sport: Sport,
    private val sponsorLogosUrls: List<String>,
    private val context: Context,
    private val averageTime: String,
    private val splits: List<*>,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The body is built as a composable lambda and called directly with the composer cast
        // back, passing 0 as its changed flags, so the incoming changed value is not used.
        val body: @Composable () -> Unit = {
            Column(
                Modifier.padding(if (isSmallScreen) 8.dp else 16.dp).onSizeChanged {
                    // Each size change stores the pixel size, e.g. a 320 by 180 layout gives 320f
                    // and 180f.
                    resultOverlayWidth.floatValue = it.width.toFloat()
                    resultOverlayHeight.floatValue = it.height.toFloat()
                },
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                participantRank?.let { Text(it, style = MaterialTheme.typography.h5, fontWeight = FontWeight.Bold) }
                Text(participantName, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
                // Bib and category share one line joined by a spaced dot, e.g. "12  ·  M40"; a
                // null one is dropped, and with both null no line appears.
                listOfNotNull(participantBib, participantCategory).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString("  ·  ")) }
                participantFinishTime?.let { Text(it, style = MaterialTheme.typography.h4) }
                Text(averageTime)
                // Only TimingsTableRow entries become lines; any other entry in splits is skipped.
                splits.filterIsInstance<TimingsTableRow>().forEach { Text("${it.headerName}  ${it.time}  ${it.rank}") }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}

/** Composes the loading dots again with the arguments they were first called with. */
class LoadingDotsRecompose(
    private val activeIndex: Int,
    private val changed: Int,
    private val color: Long,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Setting the lowest bit of changed comes before updateChangedFlags; the second invoke
        // argument is never read.
        ResultComposables.LoadingDots(activeIndex, color, composer as Composer, RuntimeFunctions.updateChangedFlags(changed or 1))
        return Unit
    }
}
