package nu.veldezo.event_core.feature.weather

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * Pairs each forecast histogram option with its label string and icon drawable; the forecast sheet
 * passes the current option to its screen and reports option taps through setOption.
 */
enum class WeatherForecastOption(@StringRes val stringRes: Int, @DrawableRes val resId: Int) {
    TEMPERATURE(R.string.temperature, R.drawable.ic_thermostat),
    WIND_SPEED(R.string.wind_speed, R.drawable.ic_wind),
    PRECIPITATION(R.string.precipitation, R.drawable.ic_rainy),
    HUMIDITY(R.string.humidity, R.drawable.ic_humidity),
    UV_INDEX(R.string.uv_index, R.drawable.ic_clear_day),
}
