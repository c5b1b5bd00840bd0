/*
 * Applies a choice from the route map's settings to a RouteMapFragment and then runs the given
 * callback. The kind number says whether the value is a view mode, a map type or a feature to
 * toggle, and the value is cast to match. A feature toggle flips that feature's membership in the
 * fragment's visibleItems set, then brings the traffic layer, wind overlay or layer controller in
 * line with the set.
 */
package app.route.map

import mapoverlay.MapLayerController
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.MapFeatures
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode
import tasks.TaskRunnable

class MapSettingsCallback(
    val fragment: RouteMapFragment,
    val callback: () -> Unit,
    val kind: Int,
) : (Any?) -> Any {

    /**
     * Every branch ends by calling callback() and returning Unit, so the caller's callback runs
     * after the fragment's state has changed.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                fragment.setMapViewMode(value as MapViewMode)
                callback()
                return Unit
            }
            1 -> {
                val type = value as MapType
                // The mapType is saved even before a map exists, and the map itself changes only
                // when fragment.map is present.
                fragment.mapType = type
                val map = fragment.map
                if (map != null) {
                    when (type) {
                        MapType.STANDARD -> map.setMapType(1)
                        MapType.SATELLITE -> map.setMapType(2)
                        MapType.HYBRID -> map.setMapType(4)
                    }
                }
                callback()
                return Unit
            }
            else -> {
                val layerController = fragment.lazyMapLayerController
                val changed = value as MapFeatures
                val set = fragment.visibleItems
                // A feature already in the set is removed and any other is added, and the branches
                // below read the updated set rather than the clicked value.
                if (set.contains(changed)) set.remove(changed) else set.add(changed)
                when (changed) {
                    MapFeatures.TRAFFIC -> fragment.map?.setTrafficEnabled(set.contains(MapFeatures.TRAFFIC))
                    MapFeatures.WIND -> {
                        val overlay = fragment.lazyWindOverlay.value
                        val enabled = set.contains(MapFeatures.WIND)
                        val handler = overlay.handler
                        overlay.enabled = enabled
                        if (enabled) {
                            overlay.show()
                            // Runs the next update after a random delay of 5 to 30 seconds
                            val delay = overlay.random.nextInt(25000) + 5000L
                            // nextInt(25000) yields 0 to 24999, so the delay runs from 5000 to
                            // 29999 ms. The task is kept in pendingTask before it is posted, so
                            // switching wind off can find it and cancel it.
                            val task = TaskRunnable(27, overlay)
                            overlay.pendingTask = task
                            handler.postDelayed(task, delay)
                        } else {
                            overlay.hide()
                            // Removes the posted task if one exists, then clears pendingTask so no
                            // stale reference remains.
                            val pending = overlay.pendingTask
                            if (pending != null) {
                                handler.removeCallbacks(pending)
                            }
                            overlay.pendingTask = null
                        }
                    }
                    // The layer controller receives MUTED when the feature is on and null when it
                    // is off.
                    MapFeatures.MUTED -> if (set.contains(MapFeatures.MUTED)) {
                        (layerController.value as MapLayerController).setFeature(MapFeatures.MUTED)
                    } else (layerController.value as MapLayerController).setFeature(null)
                }
                callback()
                return Unit
            }
        }
    }
}
