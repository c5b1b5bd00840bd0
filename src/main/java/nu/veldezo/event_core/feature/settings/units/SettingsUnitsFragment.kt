/*
 * Shows the unit settings as a list. The view model's unitSettings LiveData feeds a
 * SettingsAdapter that is attached to the RecyclerView each time the view is created, and the back
 * button pops the navigation stack.
 */
package nu.veldezo.event_core.feature.settings.units

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.lazyNavController
import nu.veldezo.event_core.databinding.FragmentSettingsUnitsBinding
import app.filter.binding.SettingsAdapter
import app.ui.dispatch.UnitSettingsViewModel
import ui.viewBinding

@AndroidEntryPoint
class SettingsUnitsFragment : Hilt_SettingsUnitsFragment() {

    val binding by viewBinding(FragmentSettingsUnitsBinding::bind) {
        // The adapter is a fragment field that outlives each view, so this block removes the
        // RecyclerView's reference to it.
        it.recyclerview.adapter = null
    }

    private val unitsViewModel: UnitSettingsViewModel by viewModels()

    private val navController by lazyNavController()

    /**
     * Created once per fragment instance and reattached at every onViewCreated; its click handler
     * is empty.
     */
    val adapter = SettingsAdapter {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply the system bar insets as padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.recyclerview.adapter = adapter

        unitsViewModel.unitSettings.observe(viewLifecycleOwner) {
            // Each emission replaces what the adapter holds with the latest list.
            adapter.set(it)
        }
    }
}
