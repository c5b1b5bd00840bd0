package callbacks

import androidx.core.view.doOnLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

/**
 * A callback whose work [kind] picks, with the values [first] and [second] that its caller hands in.
 * - Kind 19: a course was drawn on the map of the share screen's selfie page (the map comes in);
 *   [first] is the course's points, [second] the page. Once the page's map view is laid out the
 *   camera is fitted to the course at the view's real size (the drawing fitted it to a fixed size,
 *   since the page may not be shown yet).
 */
class IndexedCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            19 -> {
                val map = value as GoogleMap
                val points = (first as List<*>).filterIsInstance<LatLng>()
                val fragment = second as ScreenSlideShareResultSelfieFragment
                if (points.isEmpty()) return Unit
                val mapView = fragment.binding.map
                mapView.doOnLayout { view ->
                    val bounds = LatLngBounds.builder()
                    points.forEach { bounds.include(it) }
                    val padding = (view.resources.displayMetrics.density * 32).toInt()
                    if (view.width > 2 * padding && view.height > 2 * padding) {
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), view.width, view.height, padding))
                    }
                }
            }
            else -> throw IllegalStateException("Unknown IndexedCallback kind $kind")
        }
        return Unit
    }
}
