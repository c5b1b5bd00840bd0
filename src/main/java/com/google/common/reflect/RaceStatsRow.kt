/*
 * Lays out a race's name and four figures in Compose, for callers that hold a Composer directly
 * instead of composing from a composable scope. render wraps the private RaceStats composable in a
 * composable lambda and runs it with the given composer. RaceStats stacks the bold name over a
 * full-width row of four Figure columns, each showing its value above its label.
 */
package com.google.common.reflect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A race's key figures in one row, for compiled callers ([d_2.c]). */
object RaceStatsRow {

    /**
     * The race [name] over its figures: the average [speed], the [startTime] and the numbers of
     * [starters] and [finishers], each value above its label. Composed at [composer].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        name: String,
        speed: String,
        startTime: String,
        starters: String,
        finishers: String,
        composer: Composer,
        changed: Int,
    ) {
        // A composable function type runs with a Composer and an Int of change flags, so the cast
        // to Function2 lets it be invoked with this composer; the flags are passed as 0.
        val content: @Composable () -> Unit = { RaceStats(name, speed, startTime, starters, finishers) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Composable
private fun RaceStats(name: String, speed: String, startTime: String, starters: String, finishers: String) {
    // Gives 16 dp of padding on every side and 8 dp between the name and the row of figures.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(name, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
        // SpaceBetween puts the first figure at the start and the last at the end, and shares the
        // free width equally among the three gaps.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Figure(speed, "Avg. speed")
            Figure(startTime, "Start")
            Figure(starters, "Starters")
            Figure(finishers, "Finishers")
        }
    }
}

@Composable
private fun Figure(value: String, label: String) {
    // Centres the shorter of value and label under the longer one.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
        Text(label, style = MaterialTheme.typography.caption)
    }
}
