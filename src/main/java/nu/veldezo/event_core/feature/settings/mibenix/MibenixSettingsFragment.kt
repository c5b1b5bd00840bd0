/*
 * Shows a list of settings items from a flow on MibenixSettingsViewModel. Taps on an item go back
 * to the view model through onItemClick. The root view is padded by system-bar insets on all four
 * sides. The list adds its own bottom padding from the same insets, because the root listener
 * passes them on unchanged.
 */
package nu.veldezo.event_core.feature.settings.mibenix

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import mibenix.MibenixSettingsAdapter as SettingsAdapter
import kotlinx.coroutines.launch
import app.config.MibenixSettingsViewModel
import v00.FragmentSettingsMibenixBinding
import x00.lazyNavController
import app.util6.viewBinding

@AndroidEntryPoint
class MibenixSettingsFragment : Hilt_MibenixSettingsFragment(R.layout.fragment_settings_mibenix) {

    /**
     * The block passed with the binding factory sets the list's adapter to null.
     */
    val binding by viewBinding(FragmentSettingsMibenixBinding::bind) { it.list.adapter = null }
    val viewModel by viewModels<MibenixSettingsViewModel>()
    private val navController by lazyNavController()
    /**
     * Lazy, so the adapter is first created when onViewCreated attaches it. The view model is
     * reached only when an item is tapped.
     */
    val adapter by lazy { SettingsAdapter { viewModel.onItemClick(it) } }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = insets.top,
                bottom = insets.bottom,
                left = insets.left,
                right = insets.right,
            )
            windowInsets
        }

        // This sets only the list's bottom padding. Its other sides keep their layout values.
        ViewCompat.setOnApplyWindowInsetsListener(binding.list) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                bottom = insets.bottom
            )
            windowInsets
        }

        binding.back.setOnClickListener { navController.navigateUp() }
        binding.list.adapter = adapter

        // The collection runs in the view lifecycle scope, so it is cancelled when that lifecycle
        // is destroyed. Every emitted list replaces the adapter contents.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.collect { adapter.submitList(it) }
        }
    }
}
