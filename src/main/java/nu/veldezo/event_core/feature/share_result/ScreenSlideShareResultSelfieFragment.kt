/*
 * Shows a share page with a static map image and an embedded live map. The loading flag and the
 * bitmap come from the parent's ShareResultViewModel. A coroutine on the view lifecycle waits for
 * the map fragment to hand over its map and finish loading, then configures it and stores it in
 * googleMap. That field is reset when the binding is released, so it refers only to a map from the
 * current view.
 */
package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import maps.MapController
import nu.veldezo.event_core.databinding.FragmentShareResultSelfiePageBinding
import app.results.share.ShareResultViewModel
import theme.EventAppTheme
import ui.viewBinding
import kotlin.coroutines.resume

@AndroidEntryPoint
class ScreenSlideShareResultSelfieFragment : Hilt_ScreenSlideShareResultSelfieFragment() {

    /**
     * Null until awaitMap completes, and set back to null by the binding's release block.
     */
    var googleMap: MapController? = null

    private val viewModel: ShareResultViewModel by viewModels({ requireParentFragment() })

    val binding by viewBinding(FragmentShareResultSelfiePageBinding::bind) {
        googleMap = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  = inflater.inflate(R.layout.fragment_share_result_selfie_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tint progress bar
        binding.loadingIndicator.indeterminateTintList = EventAppTheme.selection

        viewModel.staticMapLoading.observe(viewLifecycleOwner) {
            // The indicator is shown only while loading is true and gone otherwise.
            binding.loadingIndicator.isGone = !it
        }

        viewModel.staticMapBitmap.observe(viewLifecycleOwner) {
            binding.image.setImageBitmap(it)
        }

        // Launched in the view's lifecycle scope, so destroying the view cancels whichever wait is
        // pending and googleMap is never assigned for that view.
        viewLifecycleOwner.lifecycleScope.launch {
            awaitMap()
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("requestKey", viewLifecycleOwner) { _, _ ->
        }

    }

    // Waits for the map to be ready and loaded, then configures it
    private suspend fun awaitMap() {
        val fragment = binding.mapWrapper.getFragment<SupportMapFragment>()
        // The first wait turns the getMapAsync callback into a suspension and resumes with the map
        // object it delivers.
        val map = suspendCancellableCoroutine { continuation ->
            fragment.getMapAsync {
                continuation.resume(it)
            }
        }

        // This wait is cancellable and resumes only once the map reports it has finished
        // loading.
        suspendCancellableCoroutine<Unit> { continuation ->
            map.setOnMapLoadedCallback { continuation.resume(Unit) }
        }

        // The toolbar and compass are switched off only after loading completes.
        map.uiSettings().setMapToolbarEnabled(false)
        map.uiSettings().setCompassEnabled(false)


        map.setOnPoiClickListener {
        }

        map.setOnPolylineClickListener {
        }

        // Assigned last, so googleMap is non-null only for a loaded, configured map.
        googleMap = map
    }

    companion object
}
