/*
 * Draws the weather score card from its parameters alone and keeps no state of its own. A header
 * row holds the score text and the sport picker, with a slider and a legend row below it. The
 * sports list becomes labelled picker items, and a pick is reported through a remembered wrapper
 * around onSportSelected. The selected sport's icon and name form the picker's closed content. The
 * slider's track uses ThemeColors.scoreBrush, so its red-to-green gradient matches the legend's
 * left-to-right order.
 */
package app.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callbacks.ConstantLambda
import app.common.PickerItems
import app.common.SportPicker
import app.model.SportLabel
import app.screens.SportSelectedLambda
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * The weather score card: "Running score: 7" beside the sport picker, the read-only 0 to 10
 * score slider painted with [ThemeColors.scoreBrush] and its thumb in [color] (packed), and the
 * legend (suboptimal, moderate, optimal) under it.
 */
@Composable
internal fun WeatherSportScoreContent(
    score: Int,
    color: Long,
    onSportSelected: xv.k_2,
    selectedSport: WeatherForecastSport,
    sports: List<*>,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // SpaceBetween pushes the score text and the picker to opposite ends of the row.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f lets the score text take all width the picker leaves free.
            Text(stringResource(R.string.running_score) + ": " + score, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body1)
            // Sports is List<*>, so each element is cast when mapped; an element that is not a
            // WeatherForecastSport throws ClassCastException during composition.
            val items = PickerItems(sports.map { sport ->
                sport as WeatherForecastSport
                SportLabel(stringResource(sport.stringRes), sport.resId)
            })
            // Keyed on both onSportSelected and sports, so the wrapper is rebuilt only when one of
            // them changes, not on every recomposition.
            val onSelect = remember(onSportSelected, sports) { SportSelectedLambda(sports, onSportSelected) }
            val selectedContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
                Icon(painterResource(selectedSport.resId), contentDescription = null, modifier = Modifier.size(24.dp).align(Alignment.CenterVertically))
                Spacer(Modifier.width(12.dp))
                Text(stringResource(selectedSport.stringRes), modifier = Modifier.align(Alignment.CenterVertically))
            }
            // The picker receives the selected sport's position in sports; indexOf returns -1 when
            // selectedSport is not in the list.
            SportPicker.Picker(null, items, onSelect, sports.indexOf(selectedSport), selectedContent, currentComposer, 0, 1)
        }
        // Every track slot, enabled or disabled, gets the same gradient, so the scale looks the
        // same either way.
        val colors = yq.q_2(
            thumb = yq.r_2(zq.a_2.a, null, 2),
            disabledThumb = yq.r_2(zq.a_2.a, null, 2),
            activeTrack = yq.r_2(0L, ThemeColors.scoreBrush(), 1),
            disabledActiveTrack = yq.r_2(0L, ThemeColors.scoreBrush(), 1),
            inactiveTrack = yq.r_2(0L, ThemeColors.scoreBrush(), 1),
            disabledInactiveTrack = yq.r_2(0L, ThemeColors.scoreBrush(), 1),
            activeTick = yq.r_2(Color.White.copy(alpha = 0.54f).value.toLong(), null, 2),
            inactiveTick = yq.r_2(Color.White.copy(alpha = 0.54f).value.toLong(), null, 2),
            disabledActiveTick = yq.r_2(Color.White.copy(alpha = 0.12f).value.toLong(), null, 2),
            disabledInactiveTick = yq.r_2(Color.White.copy(alpha = 0.12f).value.toLong(), null, 2),
        )
        val thumb: @Composable () -> Unit = { androidx.compose.material.g2_2(color, 1).invoke(currentComposer, 0) }
        // The score goes in as a Float, so a score of 7 becomes 7f against the bounds 0f and 10f.
        ve.i_2.a(
            null, score.toFloat(), ConstantLambda(4), false, dw.e_2(0f, 10f), 10f, colors,
            z1.u_2(2f, ThemeColors.scoreBrush()), false, thumb, currentComposer, 0,
        )
        // SpaceBetween puts the first label at the left edge, the last at the right and the middle
        // one centred, in the order of the gradient's colours.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(R.string.suboptimal), style = MaterialTheme.typography.subtitle2)
            Text(stringResource(R.string.moderate), style = MaterialTheme.typography.subtitle2)
            Text(stringResource(R.string.optimal), style = MaterialTheme.typography.subtitle2)
        }
    }
}
