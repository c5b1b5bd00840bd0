package comparison

import android.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import functions.OneArgFunction
import java.util.WeakHashMap
import nu.veldezo.event_core.feature.plus.compare.CompareFragment

/**
 * The compare screen's map. Kind 1 receives the map once it is ready; kind 0 receives the
 * course and draws it, framed in the view. Whichever comes last draws, so the order of the two
 * does not matter.
 */
class CompareFragmentCallback(
    val fragment: CompareFragment,
    val kind: Int,
) : OneArgFunction {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val state = states.getOrPut(fragment) { MapState() }
        when (kind) {
            0 -> state.route = (value as List<LatLng>?).orEmpty()
            1 -> state.map = value as GoogleMap
            else -> throw IllegalStateException("Unknown compare callback kind $kind")
        }
        state.draw()
        return Unit
    }

    /** The map of one compare screen and the course to show on it. */
    class MapState {
        var map: GoogleMap? = null
        var route: List<LatLng> = emptyList()

        fun draw() {
            val map = map ?: return
            map.clear()
            if (route.isEmpty()) return
            map.addPolyline(PolylineOptions().addAll(route).color(Color.BLUE).width(8f))
            val bounds = LatLngBounds.builder().apply { route.forEach { include(it) } }.build()
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 64))
        }
    }

    companion object {
        /** Per screen, held weakly so a destroyed screen's map is let go. */
        private val states = WeakHashMap<CompareFragment, MapState>()
    }
}
