/*
 * Applies each value collected from the tracking map's flows to the fragment, and the
 * constructor's type picks how the value is read. Type 0 reads TrackingData and launches a
 * PassingSyncSuspend on the map view model's scope. Types 1 and 2 read a Boolean that swaps the
 * elevation button's icon or shows and hides the button. Any other type reads a nullable
 * CurrentWeather and feeds its wind values to the wind layer.
 */
package app.tracking

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.DebugLog
import mapdata.CurrentWeather
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapCallback(val fragment: TrackingMapFragment, val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.type) {
            0 -> {
                val trackingData = value as TrackingData
                val viewModel = fragment.mapViewModel
                val context: Context = fragment.requireContext()
                viewModel.viewModelScope.launch(block = PassingSyncSuspend(trackingData, viewModel, context))
            }

            1 -> {
                val imageRes = if (value as Boolean) R.drawable.ic_elevation_filled else R.drawable.ic_elevation
                fragment.binding.elevationButton.setImageDrawable(fragment.requireContext().getDrawable(imageRes))
            }

            2 -> {
                val visible = value as Boolean
                val elevationButton: FloatingActionButton = fragment.binding.elevationButton
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout
                // space.
                elevationButton.setVisibility(if (visible) 0 else 8)
            }

            else -> {
                // A null weather value is ignored, and the wind layer keeps its previous values.
                val weather = value as CurrentWeather?
                if (weather != null) {
                    val windLayer = fragment.windLayer
                    val windSpeed = weather.windSpeed
                    val windDirection = weather.windDirection.toFloat()
                    // Gusts are taken as 1.5 times the wind speed and converted the same way, so
                    // 36 km/h gives a wind of 10 m/s and gusts of 15 m/s.
                    val gustSpeed = (windSpeed * 1.5f).toFloat() * 1000 / 3600
                    // km/h to m/s
                    windLayer.windSpeed = windSpeed.toFloat() * 1000 / 3600
                    windLayer.windDirection = windDirection
                    windLayer.windGustSpeed = gustSpeed
                    // Only a running layer is stopped and started again; a stopped layer keeps the
                    // new values until it is next started.
                    if (windLayer.isStarted) {
                        windLayer.stop()
                        windLayer.start()
                    }
                    DebugLog.debug("Wind Speed: ${windLayer.windSpeed} m/s, Wind Direction: ${windLayer.windDirection}°, Wind Gust Speed: ${windLayer.windGustSpeed} m/s")
                }
            }
        }
    }
}
