/*
 * Shows the appearance settings screen. Once the view exists, it attaches an insets listener to
 * the root and wires the appearance row and back button to ClickHandler instances told apart by
 * the indexes 0 and 1. It also tints the back icon and follows the view model's selectedAppearance
 * while the view lives.
 */
package nu.veldezo.event_core.feature.settings.appearance

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import appearance.AppearanceInsetsListener
import appearance.AppearanceViewModel
import app.close.jobs.ClickHandler
import dagger.hilt.android.AndroidEntryPoint
import app.dao.DaoQueryDispatcher
import extensions.viewBinding
import formatting.DurationFormatter
import app.mapping.ItemMapper
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.databinding.FragmentSettingsAppearanceBinding
import app.purchases.DelegatingObserver
import selection.EventSelection

@AndroidEntryPoint
class SettingsAppearanceFragment : Hilt_SettingsAppearanceFragment() {

    val binding by viewBinding(FragmentSettingsAppearanceBinding::bind, ItemMapper(18))

    val viewModel: AppearanceViewModel by viewModels()

    val component by DurationFormatter.lazyComponent(this)

    /**
     * Holds every AppAppearance constant in declaration order; values() returns a fresh array for
     * each fragment instance.
     */
    val appearances = AppAppearance.values()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, AppearanceInsetsListener(this))

        binding.appearanceItem.setOnClickListener(ClickHandler(this, 0))

        binding.backButton.apply {
            iconTint = EventSelection.iconTint()
            setOnClickListener(ClickHandler(this@SettingsAppearanceFragment, 1))
        }

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel.selectedAppearance.observe(viewLifecycleOwner, DelegatingObserver(DaoQueryDispatcher(9, this), 10))
    }
}
