package app.tracking

import androidx.lifecycle.ViewModelProvider
import nu.veldezo.event_core.feature.tracking.MapFeatures
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import java.util.WeakHashMap

private val mapFeaturesOf = WeakHashMap<TrackingMapFragment, LinkedHashSet<Any>>()

/** The map features (traffic, wind, muted) that the tracking map shows, per screen. */
val TrackingMapFragment.mapFeatures: LinkedHashSet<Any>
    get() = synchronized(mapFeaturesOf) { mapFeaturesOf.getOrPut(this) { LinkedHashSet() } }

/**
 * The callback of one of the tracking map's settings, as the map controls call it: [kind] 0 sets
 * the view mode, 1 the map type and any other kind flips a map feature. [callback] runs after
 * every change.
 */
@Suppress("FunctionName")
fun TrackingMapCallback(fragment: TrackingMapFragment, callback: () -> Unit, kind: Int): functions.OneArgFunction =
    TrackingMapSettingsCallback(fragment, callback, kind)

/** Applies the one tracking map setting chosen by [kind] (see [TrackingMapCallback]). */
class TrackingMapSettingsCallback(
    val fragment: TrackingMapFragment,
    val callback: () -> Unit,
    val kind: Int,
) : functions.OneArgFunction {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val mode = value as MapViewMode
                val viewModel = ViewModelProvider(fragment)[TrackingMapViewModel::class.java]
                viewModel.mapViewModeSource.value = mode
                viewModel.mapController.mapViewMode = mode
            }
            1 -> {
                val type = value as MapType
                // The type is stored even when there is no map yet.
                fragment.mapType = type
                fragment.map?.setMapType(
                    when (type) {
                        MapType.STANDARD -> 1
                        MapType.SATELLITE -> 2
                        MapType.HYBRID -> 4
                    }
                )
            }
            else -> {
                val feature = value as MapFeatures
                val set = fragment.mapFeatures
                // Each call flips membership; the map follows the set after the flip.
                if (!set.remove(feature)) set.add(feature)
                if (feature == MapFeatures.TRAFFIC) {
                    fragment.map?.setTrafficEnabled(set.contains(MapFeatures.TRAFFIC))
                }
            }
        }
        callback()
        return Unit
    }
}
