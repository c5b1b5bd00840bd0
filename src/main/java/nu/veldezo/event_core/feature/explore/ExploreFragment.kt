/*
 * Builds the explore page of the selected event from view-model data and sends each row tap and
 * each observed value to ExploreActions. The four adapters are fields, so they outlive a destroyed
 * view and are attached again in onViewCreated. The message panel is made on first use and dropped
 * in onDestroyView, so each new view gets its own.
 */
package nu.veldezo.event_core.feature.explore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.map
import app.event.coroutines.MainViewModel
import app.explore.ExploreActions
import app.explore.ExploreRowAdapter
import app.explore.ExploreViewModel
import app.explore.FeaturedAdapter
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Race
import panels.PanelBinding
import app.ui.helpers.SlidingPanel
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentExploreBinding
import viewbinding.viewBinding

/**
 * The explore tab of the selected event: its header, races, shortcuts, featured updates and
 * social links in one refreshable page, with a sliding panel for short messages (such as a
 * newsletter subscription).
 */
@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment() {

    /**
     * The block detaches all four adapters from their recyclers, so the old views don't keep the
     * adapters that the fragment still holds.
     */
    val binding by viewBinding(FragmentExploreBinding::bind) {
        it.headerRecycler.adapter = null
        it.raceRecycler.adapter = null
        it.shortcutRecycler.adapter = null
        it.featuredRecycler.adapter = null
    }

    val viewModel: ExploreViewModel by viewModels()

    /**
     * Scoped to the activity, so the unread count is shared with the activity rather than owned by
     * this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    val navController: NavController
        get() = findNavController()

    /** The spacing of the shortcut list, which follows its layout (grid or single row). */
    var shortcutDecoration: RecyclerView.ItemDecoration? = null

    val headerAdapter = ExploreRowAdapter<ExploreHeaderComponent>({ it.title }) { ExploreActions(this, 11)(it) }

    val raceAdapter = ExploreRowAdapter<Race>({ it.name }) { ExploreActions(this, 1)(it) }

    val shortcutAdapter = ExploreRowAdapter<ListShortcut>({ it.title }) { ExploreActions(this, 2)(it) }

    val featuredAdapter = FeaturedAdapter(ExploreActions(this, 3))

    /**
     * Null until slidingPanel is first read; that read needs the binding, so it must come after
     * the view is created.
     */
    private var currentSlidingPanel: SlidingPanel? = null

    /** The message panel, added to the coordinator of the current view on first use. */
    val slidingPanel: SlidingPanel
        get() = currentSlidingPanel
            ?: SlidingPanel(binding.coordinator, PanelBinding.inflate(layoutInflater, binding.coordinator, true))
                .also { currentSlidingPanel = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.refreshing.asLiveData().observe(viewLifecycleOwner, ExploreActions(this, 5))
        // The count becomes a flag, so 3 unread gives true and 0 gives false.
        mainViewModel.unreadNotifications.map { it > 0 }.observe(viewLifecycleOwner, ExploreActions(this, 0))
        binding.headerRecycler.adapter = headerAdapter
        binding.raceRecycler.adapter = raceAdapter
        binding.shortcutRecycler.adapter = shortcutAdapter
        binding.featuredRecycler.adapter = featuredAdapter
        viewModel.races.observe(viewLifecycleOwner, ExploreActions(this, 7))
        // Only the first contact is passed on; an empty list gives null.
        viewModel.contacts.asLiveData().map { it.firstOrNull() }.observe(viewLifecycleOwner, ExploreActions(this, 10))
    }

    override fun onDestroyView() {
        // The panel was added to the old view's coordinator; clearing it makes the next read build
        // a new one in the new view.
        currentSlidingPanel = null
        super.onDestroyView()
    }
}
