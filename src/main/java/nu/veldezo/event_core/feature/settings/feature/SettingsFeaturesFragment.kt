/*
 * Shows a read-only list of features from SettingsFeaturesViewModel with a back button. The
 * adapter is a fragment field, built once and reattached to the list in each onViewCreated. Each
 * emission of features replaces the list contents.
 */
package nu.veldezo.event_core.feature.settings.feature

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import app.filter.binding.FeaturesAdapter
import u40.SettingsFeaturesViewModel
import v00.FragmentSettingsFeaturesBinding
import x00.lazyNavController
import app.util6.viewBinding

@AndroidEntryPoint
class SettingsFeaturesFragment : Hilt_SettingsFeaturesFragment(R.layout.fragment_settings_features) {

    /**
     * The block passed with the binding factory sets the list's adapter to null.
     */
    val binding by viewBinding(FragmentSettingsFeaturesBinding::bind) { it.list.adapter = null }

    private val viewModel by viewModels<SettingsFeaturesViewModel>()

    private val navController by lazyNavController()
    /**
     * The click handler is empty, so tapping an item does nothing.
     */
    private val adapter = FeaturesAdapter { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only top and bottom system-bar insets are applied as padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = insets.top,
                bottom = insets.bottom,
            )
            windowInsets
        }

        binding.back.setOnClickListener { navController.navigateUp() }
        binding.list.adapter = adapter

        viewModel.features.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

}
