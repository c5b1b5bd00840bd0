/*
 * Draws the replay's line graph in Compose: a row of option buttons above a canvas with two lines
 * and a red marker. The body is a composable lambda run with the caller's composer. Both lines
 * share one vertical scale taken from all their values, so they can be compared. A tap turns its x
 * position into a 1-based marker index, which the marker drawing turns back into x.
 */
@file:JvmName("LineGraphKt")

package app.linegraph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions

/**
 * The replay's line graph: the option buttons (speed, pace; the picked one from [optionFlow]
 * goes to [onOptionSelected] by its index), the line of [values] and, paler, of [compared], and
 * the marker at [markerIndex] (1-based); a tap moves the marker, through [onMarkerUpdate].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LineGraph(
    optionFlow: up.j_2,
    values: List<*>,
    options: RaceReplayLineGraphOptions,
    markerIndex: Double?,
    compared: List<*>,
    onOptionSelected: xv.k_2,
    onMarkerUpdate: xv.k_2,
    composer: Composer,
    changed: Int,
) {
    // Cast to its compiled two-argument form so it runs with the given composer; the caller's
    // changed flags are not passed on (0 is used).
    val content: @Composable () -> Unit = {
        val picked by optionFlow.collectAsState()
        Column {
            Row {
                // The button of the picked option is disabled.
                RaceReplayLineGraphOptions.entries.forEach { option ->
                    TextButton({ onOptionSelected(option.ordinal) }, enabled = option != picked) { Text(stringResource(option.stringRes)) }
                }
            }
            val points = values.mapNotNull { (it as? Number)?.toFloat() }
            val others = compared.mapNotNull { (it as? Number)?.toFloat() }
            Canvas(
                Modifier.fillMaxWidth().height(160.dp).pointerInput(points.size) {
                    detectTapGestures { tap ->
                        if (points.size > 1) onMarkerUpdate((tap.x / size.width * (points.size - 1)).toInt() + 1.0)
                    }
                },
            ) {
                val all = points + others
                // If both series are empty, nothing is drawn.
                val top = all.maxOrNull() ?: return@Canvas
                val bottom = all.minOrNull() ?: return@Canvas
                // A flat series has a span of 0; using 1 instead avoids dividing by zero and puts
                // every point at the top.
                val span = (top - bottom).takeIf { it > 0f } ?: 1f
                fun line(line: List<Float>, color: Color) = line.zipWithNext().forEachIndexed { i, (a, b) ->
                    val step = size.width / (line.size - 1)
                    drawLine(color, Offset(i * step, size.height * (top - a) / span), Offset((i + 1) * step, size.height * (top - b) / span), 4f)
                }
                // Gray is drawn first so the blue line lies on top.
                line(others, Color.Gray)
                line(points, Color.Blue)
                if (markerIndex != null && points.size > 1) {
                    // Inverse of the tap mapping: marker 3 of 5 points on 400 px gives x=200.
                    val x = (markerIndex.toFloat() - 1f) * size.width / (points.size - 1)
                    drawLine(Color.Red, Offset(x, 0f), Offset(x, size.height), 2f)
                }
            }
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
