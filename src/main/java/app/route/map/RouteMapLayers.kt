package app.route.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.tracking.DirectionArrowOverlay
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import mapoverlay.MapLayerController
import nu.veldezo.event_core.feature.route.RouteMapFragment

/*
 * The map layers of the route map screen that its settings switch on and off (MapSettingsCallback):
 * the style layer and the wind arrows, each made the first time it is asked for and kept while the
 * screen lives.
 */

private val layerControllers = WeakHashMap<RouteMapFragment, Lazy<MapLayerController>>()
private val windOverlays = WeakHashMap<RouteMapFragment, Lazy<DirectionArrowOverlay>>()

/** The style layer of the screen's map (muted or default). */
val RouteMapFragment.lazyMapLayerController: Lazy<MapLayerController>
    get() = synchronized(layerControllers) {
        layerControllers.getOrPut(this) {
            val context = requireContext().applicationContext
            val fragment = WeakReference(this)
            lazy { MapLayerController(context) { fragment.get()?.map } }
        }
    }

/** The wind arrows over the screen's map (the map the screen has when they are first asked for). */
val RouteMapFragment.lazyWindOverlay: Lazy<DirectionArrowOverlay>
    get() = synchronized(windOverlays) {
        windOverlays.getOrPut(this) {
            val context = requireContext()
            val fragment = WeakReference(this)
            // The overlay holds the map, whose listeners hold the screen, so the entry is dropped (and
            // the arrows' updates with it) when the screen is destroyed, or it would keep the screen.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    synchronized(windOverlays) { windOverlays.remove(this) }
                        ?.takeIf { it.isInitialized() }?.value?.run { hide(); pendingTask = null }
                }
            })
            lazy { DirectionArrowOverlay(context).also { it.map = fragment.get()?.map } }
        }
    }

private class ArrowState(var enabled: Boolean = false, var pendingTask: Runnable? = null)

private val arrowStates = WeakHashMap<DirectionArrowOverlay, ArrowState>()

private val DirectionArrowOverlay.state: ArrowState
    get() = synchronized(arrowStates) { arrowStates.getOrPut(this) { ArrowState() } }

/** Whether the wind layer is switched on. */
var DirectionArrowOverlay.enabled: Boolean
    get() = state.enabled
    set(value) {
        state.enabled = value
    }

/** The next update posted to the overlay's handler, null when none is waiting. */
var DirectionArrowOverlay.pendingTask: Runnable?
    get() = state.pendingTask
    set(value) {
        state.pendingTask = value
    }

/** Draws the arrows now (on the map the overlay has; nothing without one). */
fun DirectionArrowOverlay.show() {
    running = true
    drawArrows()
}

/** Takes the arrows off the map and drops their queued moves. */
fun DirectionArrowOverlay.hide() {
    running = false
    clearArrows()
}
