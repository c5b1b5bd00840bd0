/*
 * Shows races in a bottom sheet. The adapter is built with the fragment and takes two
 * RaceListCallback handlers. It is attached to the recycler view in onViewCreated, and the view
 * model's races stream reaches it through a third callback.
 */
package nu.veldezo.event_core.feature.race_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import v00.BuildSplitsContinuation
import app.util4.SwitchFunction
import racelist.RaceListAdapter
import racelist.RaceListCallback
import racelist.RaceListObserver
import racelist.RaceListViewModel
import x00.event
import app.util6.viewBinding

class RaceListBottomSheetFragment : Hilt_RaceListBottomSheetFragment() {

    private val binding by viewBinding(BuildSplitsContinuation::bind, SwitchFunction(12))
    val viewModel: RaceListViewModel by viewModels()
    private val helper by event()

    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * after the view is recreated.
     */
    val adapter = RaceListAdapter(RaceListCallback(this, 0), RaceListCallback(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        viewModel.races.observe(viewLifecycleOwner, RaceListObserver(RaceListCallback(this, 2), 0))
    }
}
