/*
 * Turns chart values into label text in one of two modes chosen by kind. Kind 0 reads option as a
 * race replay graph option and unitSuffix as a distance unit, and gives either a formatted pace or
 * a rounded speed. Any other kind reads option as an ExtraStore key. The weather option stored
 * under that key in entryData.k().d chooses temperature, wind, humidity or plain integer text. The
 * temperature unit comes from unitSuffix and the speed unit from app preferences.
 */
package app.chart

import java.time.Duration

import app.preferences.AppPreferences
import formatting.DurationFormatter
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import kotlin.math.roundToInt
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions
import nu.veldezo.event_core.feature.weather.WeatherForecastOption

/**
 * Value formatter for values in the chart
 */
class GraphValueFormatter(
    private val option: Any,
    private val unitSuffix: Enum<*>,
    private val kind: Int,
) : up.t_2 {

    @Suppress("UNCHECKED_CAST")
    override fun a(entryData: sp.h_2, value: Double): CharSequence {
        return when (kind) {
            0 -> {
                val graphOption = option as RaceReplayLineGraphOptions
                val unit = unitSuffix as UnitDistance
                when (graphOption) {
                    RaceReplayLineGraphOptions.Pace -> {
                        // The value times the unit's paceFactor is taken as milliseconds, and
                        // toLong drops the fraction: 2.5 with a factor of 1000 gives 2500 ms.
                        val pace = Duration.ofMillis((unit.paceFactor * value).toLong())

                        DurationFormatter.formatDuration(pace, false, true, null, 20)
                    }

                    // The value is multiplied by 3.6 and rounded to the nearest integer, so 5.0
                    // gives "18".
                    RaceReplayLineGraphOptions.Speed -> {
                        "${(value * 3.6).roundToInt()}"
                    }
                }
            }

            else -> {
                val key = option as ExtraStore.Key<WeatherForecastOption>
                val unit = unitSuffix as UnitTemperature
                val forecastOption = entryData.k().d[key]
                when (forecastOption) {
                    WeatherForecastOption.TEMPERATURE -> {
                        // toInt truncates toward zero, so 21.9 shows as 21 and -0.5 shows as 0.
                        val temperature = when (unit) {
                            UnitTemperature.CELSIUS -> {
                                value.toInt()
                            }
                            UnitTemperature.FAHRENHEIT -> {
                                DurationFormatter.celsiusToFahrenheit(value).toInt()
                            }
                        }
                        "$temperature \u00ba"
                    }
                    WeatherForecastOption.WIND_SPEED -> {
                        // The speed unit comes from the app-wide preference, not from unitSuffix.
                        when (AppPreferences.speedUnit()) {
                            UnitSpeed.KILOMETERS_PER_HOUR -> {
                                "${value.toInt()}"
                            }
                            // Divides by 1.60934, the kilometres in a mile, and truncates, so 100
                            // gives "62".
                            UnitSpeed.MILES_PER_HOUR -> {
                                "${(value / 1.60934).toInt()}"
                            }
                        }
                    }
                    // The value is scaled by 100 and truncated, so 0.456 gives "45%".
                    WeatherForecastOption.HUMIDITY -> "${(value * 100).toInt()}%"
                    else -> value.toInt().toString()
                }
            }
        }
    }
}
