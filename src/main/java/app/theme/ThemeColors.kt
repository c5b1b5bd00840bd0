package app.theme

import android.content.res.ColorStateList
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import selection.EventSelection

/** View colors that follow the selected event's branding. */
object ThemeColors {
    /** The event's accent color (ARGB). */
    @JvmStatic
    fun accentColor(): Int = EventSelection.accentColor()

    /** The color of branded text (ARGB). */
    @JvmStatic
    fun textColor(): Int = EventSelection.textColor()

    /** The accent as a tint for icons and buttons. */
    @JvmStatic
    fun accentTint(): ColorStateList = ColorStateList.valueOf(accentColor())

    /** The weather score scale from suboptimal to optimal: red, then amber, then green. */
    @JvmStatic
    fun scoreBrush(): Brush = Brush.horizontalGradient(listOf(Color(0xFFE53935), Color(0xFFFFB300), Color(0xFF43A047)))

    /**
     * The weather score card, in compiled form: the running [score] with the sport picker over
     * [sports] ([selectedSport] shown, a pick reported to [onSportSelected]), the read-only score
     * slider with its thumb in [color] (packed), and the legend. See [WeatherSportScoreContent].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun WeatherSportScore(
        score: Int,
        color: Long,
        onSportSelected: xv.k_2,
        selectedSport: nu.veldezo.event_core.feature.weather.WeatherForecastSport,
        sports: List<*>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            WeatherSportScoreContent(score, color, onSportSelected, selectedSport, sports)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
