/*
 * Shows a fully expanded bottom sheet that prompts the user to create a selfie profile. Its button
 * navigates to the new-profile screen and passes the event info held by the activity-scoped
 * MainViewModel. That view model is shared with the activity, so when its selfieProfile emits,
 * this sheet navigates up to close itself.
 */
package nu.veldezo.event_core.feature.selfie_create_profile

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import extensions.createViewBindingProperty

import formatting.DurationFormatter

import app.event.coroutines.MainViewModel

import nu.veldezo.event_core.databinding.FragmentSelfieCreateProfileBottomSheetBinding

import selection.EventSelection

@AndroidEntryPoint
class SelfieCreateProfileBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by createViewBindingProperty(
        FragmentSelfieCreateProfileBottomSheetBinding::bind
    )

    private val viewModel: MainViewModel by activityViewModels()

    private val navController by DurationFormatter.lazyNavController(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.skipCollapsed = true
            // Opens straight in the expanded state; with skipCollapsed set, dragging down hides
            // the sheet rather than stopping at a collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the container's layout transitions from also animating its ancestors.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Link and button text colors come from EventSelection rather than from the layout.
        binding.description.setLinkTextColor(EventSelection.linkColor())

        binding.createButton.apply {
            setTextColor(EventSelection.buttonTextColor())
            setOnClickListener {
                val action = SelfieCreateProfileBottomSheetFragmentDirections.actionNewSelfieProfile(
                    event = viewModel.combinedState.eventInfo
                )
                navController.navigate(action)
            }
        }

        viewModel.selfieProfile.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }
    }
}
