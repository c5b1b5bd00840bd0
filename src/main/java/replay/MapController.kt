package replay

import androidx.fragment.app.Fragment
import app.chart.MapFragmentLifecycleObserver
import com.google.android.gms.maps.SupportMapFragment
import functions.OneArgFunction
import mapview.MapController as LoadedMap

/**
 * The map of a replay screen: [load] sets up the map of a map fragment for the screen's view
 * and hands it to the callback once it is ready; [map] is the loaded map until the view is
 * destroyed.
 */
class MapController(fragment: Fragment) {

    val observer = MapFragmentLifecycleObserver(fragment)

    /** The loaded map; null before it is ready and after the view is destroyed. */
    val map: LoadedMap?
        get() = observer.map

    fun load(mapFragment: SupportMapFragment, onMapReady: (Any?) -> Any?) {
        val callback = onMapReady as? OneArgFunction ?: OneArgFunction { onMapReady(it) }
        observer.observeMap(mapFragment, callback)
    }
}
