/*
 * Shows program items in a bottom sheet dialog. The view model supplies the items as LiveData, the
 * fragment passes them to a RecyclerView adapter, and item clicks go back to the view model. A
 * "program_view" analytics event is sent each time the view is created.
 */
package nu.veldezo.event_core.feature.program

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import analytics.AnalyticsEvent

import databinding.FragmentProgramBottomSheetBinding

import extensions.viewBinding

import host.lazyHost

import kl.d_2

import program.ProgramBottomSheetAdapter
import program.ProgramBottomSheetViewModel

import theme.AppColors

import tracking.TrackingProperties

class ProgramBottomSheetFragment :
    Hilt_ProgramBottomSheetFragment() {

    /**
     * The block passed to viewBinding detaches the adapter from the RecyclerView; viewBinding
     * decides when it runs.
     */
    private val binding by viewBinding(FragmentProgramBottomSheetBinding::bind) {
        it.recyclerView.adapter = null
    }

    private val viewModel: ProgramBottomSheetViewModel by viewModels()

    private val host by lazyHost(this)

    /**
     * The adapter is built with the fragment, not with the view, so the same instance is
     * reattached each time the view is created.
     */
    private val adapter = ProgramBottomSheetAdapter(this) { item ->
        viewModel.onItemClicked(item)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base dialog is of any other type.
        return (super.onCreateDialog(savedInstanceState) as d_2).apply {
            h().J = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.analytics.tracker.track(AnalyticsEvent("program_view", TrackingProperties()))

        // Setup view
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        binding.progress.indeterminateTintList = AppColors.brush()
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each
        // emitted list goes to adapter.set.
        viewModel.items.observe(viewLifecycleOwner) { adapter.set(it) }
    }

}
