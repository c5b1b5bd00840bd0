/*
 * Shows the sponsor list in a bottom sheet and logs a view event each time its view is created.
 * Sponsors from the view model are submitted to the adapter, and each tap on a sponsor goes back
 * to the view model's onSponsorClick.
 */
package nu.veldezo.event_core.feature.sponsor

import analytics.AnalyticsEvent
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import kl.d_2
import nu.veldezo.event_core.databinding.FragmentSponsorListBottomSheetBinding
import app.sponsor.SponsorAdapter
import app.sponsor.SponsorListViewModel
import theme.getPrimaryColorStateList
import tracking.AnalyticsParams

@AndroidEntryPoint
class SponsorListBottomSheetFragment :
    Hilt_SponsorListBottomSheetFragment() {

    val binding by viewBinding(FragmentSponsorListBottomSheetBinding::bind) {}
    val viewModel by viewModels<SponsorListViewModel>()
    /**
     * Created along with the fragment, so it lives longer than any one view; the lambda only reads
     * viewModel when a tap happens, after the fragment is attached.
     */
    val adapter = SponsorAdapter { sponsor -> viewModel.onSponsorClick(sponsor) }

    override fun k(savedInstanceState: Bundle?): Dialog {
        // Open the sheet expanded
        return (super.k(savedInstanceState) as d_2).apply {
            h().J = true
            h().L(3)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.analyticsService.tracker.logEvent(AnalyticsEvent("partners_view", AnalyticsParams()))

        binding.content.layoutTransition.setAnimateParentHierarchy(false)

        binding.progress.indeterminateTintList = getPrimaryColorStateList()

        binding.sponsorList.adapter = adapter
        viewModel.sponsors.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

}
