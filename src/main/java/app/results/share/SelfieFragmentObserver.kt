/*
 * Reacts to LiveData-style updates for the selfie share page, with type choosing what the value
 * is. Type 0 expects a Race, draws its route and points on the fragment's googleMap, then hides
 * the race loader. Any other type expects a Participant, renders its dynamic overlay view to a
 * bitmap and shows it in overlayImage. Null values are ignored in both cases.
 */
package app.results.share

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.Observer
import callbacks.IndexedCallback
import selection.EventSelection
import app.geocode.MapRouteUtils
import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment
import formatting.DurationFormatter

class SelfieFragmentObserver(
    val fragment: ScreenSlideShareResultSelfieFragment,
    val type: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // The loader is hidden only after drawRoute returns; a null race leaves it visible.
            0 ->
                if (value != null) {
                    val race = value as Race
                    val route = race.route
                    val points = race.points()
                    val context: Context = fragment.requireContext()
                    MapRouteUtils.drawRoute(
                        context,
                        fragment.googleMap,
                        route,
                        points,
                        null,
                        IndexedCallback(19, points, fragment),
                        688
                    )
                    fragment.binding.raceLoader.visibility = View.GONE
                }

            else ->
                if (value != null) {
                    val participant = value as Participant
                    val overlayData: DynamicOverlayData = EventSelection.dynamicOverlayData()
                    val context: Context = fragment.requireContext()
                    // The overlay view comes from the DynamicOverlayData held by EventSelection
                    // and is converted to a Bitmap by DurationFormatter.toBitmap before it reaches
                    // overlayImage.
                    val bitmap: Bitmap = DurationFormatter.toBitmap(overlayData.getOverlayView(context, participant))
                    fragment.binding.overlayImage.setImageBitmap(bitmap)
                }
        }
    }
}
