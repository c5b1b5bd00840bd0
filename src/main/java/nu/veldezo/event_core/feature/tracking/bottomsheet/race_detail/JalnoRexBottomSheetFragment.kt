/*
 * Shows a bottom sheet that lists points of interest. It opens fully expanded and shows a progress
 * bar while the view model loads. The view model's uiState drives the content, switching between
 * the spinner and a submitted list of points. Its events are forwarded to the shared state to open
 * a participant detail or the leaderboard. A tap in the list either sends the map to a point
 * through the shared state and closes the sheet, or closes the sheet and opens the photos screen
 * with the tapped item's bundle.
 */
package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import extensions.viewBinding
import selection.EventSelection
import app.jalnorex.PoiAdapter
import app.jalnorex.JalnoRexViewModel
import app.shared.sharedState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentJalnoRexBottomSheetBinding

@AndroidEntryPoint
class JalnoRexBottomSheetFragment : Hilt_JalnoRexBottomSheetFragment() {

    val viewModel: JalnoRexViewModel by viewModels()

    val binding by viewBinding(FragmentJalnoRexBottomSheetBinding::bind)

    private val sharedState by sharedState()

    /**
     * The first callback sets the map target before popping, so the shared state already holds the
     * point's coordinates and name when the sheet closes.
     */
    val adapter = PoiAdapter({ poi ->
        sharedState.navigateToPoi(poi.latitude, poi.longitude, poi.name)
        findNavController().popBackStack()
    }, {
        // The sheet is popped first: navigating to the photos screen pops it as well, and a pop
        // after that would close the photos.
        findNavController().popBackStack()
        findNavController().navigate(R.id.navigation_photos, it.toBundle())
    })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior.isDraggable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turning off parent-hierarchy animation keeps these groups' layout transitions from also
        // animating the sheet's container when their children change.
        binding.jalnoRexGroup.layoutTransition.setAnimateParentHierarchy(false)
        binding.infoContainer.layoutTransition.setAnimateParentHierarchy(false)

        binding.progressBar.setIndicatorColor(EventSelection.primaryColor())

        binding.poiList.adapter = adapter

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is JalnoRexEvent.NavigateToDetail -> sharedState.selectParticipantDetail(event.id)
                JalnoRexEvent.NavigateToLeaderboard -> sharedState.navigateToLeaderboard()
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                JalnoRexUiState.Loading -> binding.progressBar.show()
                is JalnoRexUiState.Content -> {
                    binding.progressBar.hide()
                    adapter.submitList(state.pois)
                }
            }
        }
    }
}
