/*
 * Lists the user's shortcuts and logs a view event each time the view is created. The view model's
 * shortcuts stream feeds the adapter, a tapped shortcut opens the detail sheet by its id, and a
 * screenUpdate emission pops this screen. The adapter is only assigned in onViewCreated, so it
 * must not be read before the view exists.
 */
package nu.veldezo.event_core.feature.shortcut

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import decoration.SeparatorItemDecoration
import extensions.viewBinding
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentShortcutListBinding
import s6.l0_2
import shortcuts.ShortcutAdapter
import shortcuts.ShortcutListViewModel
import theme.getBackgroundColor
import theme.getContrastColor
import theme.getPrimaryColorStateList
import tracking.AnalyticsParams

@AndroidEntryPoint
class ShortcutListFragment : Hilt_ShortcutListFragment() {

    val binding by viewBinding(FragmentShortcutListBinding::bind) {}
    val viewModel by viewModels<ShortcutListViewModel>()
    private val navController by lazyNavController()

    lateinit var adapter: ShortcutAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, so coming back to this screen logs the event again.
        viewModel.analyticsService.tracker.logEvent(AnalyticsEvent("shortcuts_view", AnalyticsParams()))

        l0_2.l(binding.scrollView) { _, insets ->
            insets
        }

        binding.close.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.progress.indeterminateTintList = getPrimaryColorStateList()

        binding.refreshContent.backgroundTintList = getBackgroundColor()
        binding.refresh.imageTintList = getBackgroundColor()

        binding.addShortcut.apply {
            setIconTint(getPrimaryColorStateList())
            setTextColor(getContrastColor())
        }

        // Only the tapped shortcut's id is passed to the detail sheet through the navigation
        // arguments.
        adapter = ShortcutAdapter { shortcut ->
            findNavController().navigate(
                ShortcutListFragmentDirections.shortcutDetailToSheet(shortcut.id)
            )
        }
        binding.list.h(SeparatorItemDecoration(4, this))
        binding.list.adapter = adapter

        // Each new list replaces the one the adapter shows.
        viewModel.shortcuts.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The emitted value is ignored; any emission pops this screen off the back stack.
        viewModel.screenUpdate.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

}
