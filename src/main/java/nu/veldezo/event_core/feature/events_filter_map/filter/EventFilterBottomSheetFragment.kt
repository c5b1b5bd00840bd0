/*
 * Presents the event filters in a bottom-sheet dialog that opens fully expanded. A pager built
 * from configBridge.filters shows the filter pages, and each change they report goes to
 * EventFilterViewModel.update. The apply button calls apply, and any emission of resultsLiveData
 * closes the dialog. The loading state drives the progress bar, and new filter results rebind
 * every page.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import eventfilter.EventFilterPagerAdapter
import app.filter.binding.EventFilterViewModel
import javax.inject.Inject
import nu.veldezo.event_core.databinding.FragmentEventFilterBottomSheetBinding
import theme.Colors
import viewbinding.viewBinding

@AndroidEntryPoint
class EventFilterBottomSheetFragment : Hilt_EventFilterBottomSheetFragment() {
    @Inject
    lateinit var configBridge: ConfigBridge

    // view state
    private val binding by viewBinding(FragmentEventFilterBottomSheetBinding::bind)

    // vm
    private val filterViewModel: EventFilterViewModel by viewModels()

    private val navController by lazy { findNavController() }

    // pager
    private lateinit var adapter: EventFilterPagerAdapter


    /**
     * The cast throws unless the superclass builds a BottomSheetDialog; expanding here skips the
     * collapsed peek state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps layout-change animations inside content instead of also animating its parents;
        // content must already have a LayoutTransition, or this throws.
        binding.content.layoutTransition.setAnimateParentHierarchy(false)

        binding.progress.indeterminateTintList = Colors.primary()

        binding.applyButton.setOnClickListener {
            filterViewModel.apply()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // init pager
        adapter = EventFilterPagerAdapter(this.childFragmentManager, configBridge.filters) {
            filterViewModel.update(it)
        }
        binding.pager.adapter = adapter

        // observe state
        filterViewModel.resultsLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }

        filterViewModel.mutableLoading.observe(viewLifecycleOwner) {
            // A null value hides the bar.
            binding.progress.isVisible = it == true
        }

        filterViewModel.filterResults.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
    }

}
