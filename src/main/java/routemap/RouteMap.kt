package routemap

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.Observer
import app.route.map.FeedViewModelFactory
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.databinding.FragmentRouteMapBinding
import nu.veldezo.event_core.feature.route.RouteMapFragment

/** Makes the route map screen's view binding from its view. */
object RouteMapBindingFactory {
    @JvmField
    val instance: (View) -> FragmentRouteMapBinding = { view -> FragmentRouteMapBinding.bind(view) }
}

/**
 * Location updates of the route map (kind 0): each new location moves the camera to it.
 */
class RouteMapLocationCallback(val kind: Int, val fragment: RouteMapFragment) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation ?: return
        when (kind) {
            0 -> if (fragment.view != null) fragment.updateCamera(location)
            else -> throw IllegalStateException("Unknown location callback kind $kind")
        }
    }
}

/**
 * The route map's race sheet (kind 0): while the sheet is expanded the map buttons under it are
 * hidden; collapsed or hidden, they are shown again.
 */
class RouteMapSheetCallback(val kind: Int, val fragment: RouteMapFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (fragment.view == null) return
        val binding = fragment.binding
        val visibility = if (newState == BottomSheetBehavior.STATE_EXPANDED) View.INVISIBLE else View.VISIBLE
        binding.locationButton.visibility = visibility
        binding.compassButton.visibility = visibility
        binding.changeMapType.visibility = visibility
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (fragment.view == null) return
        // The buttons fade out as the sheet comes up.
        val alpha = (1f - slideOffset).coerceIn(0f, 1f)
        val binding = fragment.binding
        binding.locationButton.alpha = alpha
        binding.compassButton.alpha = alpha
        binding.changeMapType.alpha = alpha
    }
}

/**
 * Items of the route map (kind 1): the selected race's timing loops, each drawn as a marker at its
 * place and tagged with its loop (as the map's marker clicks read it), in place of the ones drawn
 * before. Nothing is drawn before the map is ready.
 */
class RouteMapObserver(val fragment: RouteMapFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val loops = (value as? Collection<*>).orEmpty().filterIsInstance<TimingLoop>()
                synchronized(loopMarkers) { loopMarkers.remove(fragment) }?.forEach { it.remove() }
                val map = fragment.map ?: return
                val markers = loops.mapNotNull { loop ->
                    map.addMarker(MarkerOptions().position(LatLng(loop.latitude, loop.longitude)).title(loop.name))?.also { it.tag = loop }
                }
                synchronized(loopMarkers) { loopMarkers[fragment] = markers }
            }
            else -> throw IllegalStateException("Unknown route map observer kind $kind")
        }
    }

    private companion object {
        val loopMarkers = WeakHashMap<RouteMapFragment, List<Marker>>()
    }
}

/** The location rationale dialog's grant button (kind 0): asks for the location permission. */
class RouteMapRationaleClick(val fragment: RouteMapFragment, val kind: Int) : DialogInterface.OnClickListener, View.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) = onClick(null)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.requestLocationPermission()
            else -> throw IllegalStateException("Unknown rationale click kind $kind")
        }
    }
}

/**
 * Loading started by the route map for its view model, chosen by [kind]: 3 loads the races of
 * the event, 4 the events around. [continuation] is unused (the compiled form passes null).
 */
class RouteMapLaunchBlock(
    val viewModel: FeedViewModelFactory,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> viewModel.loadRaces()
            4 -> viewModel.loadEvents()
            else -> throw IllegalStateException("Unknown route map block kind $kind")
        }
    }
}
