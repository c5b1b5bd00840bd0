/*
 * Shows start-number information in a bottom sheet that opens fully expanded, with the text's
 * links tinted in the selected event's primary color. The sheet's behavior is set in
 * onCreateDialog before it is shown, and the styling is applied in onViewCreated once the bound
 * views exist.
 */
package nu.veldezo.event_core.feature.start_number_info

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.FragmentStartNumberInfoBottomSheetBinding
import selection.EventSelection
import util.createViewBindingProperty

class StartNumberInfoBottomSheetFragment : Hilt_StartNumberInfoBottomSheetFragment() {

    private val binding: FragmentStartNumberInfoBottomSheetBinding by createViewBindingProperty(FragmentStartNumberInfoBottomSheetBinding::inflate) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.behavior.apply {
            // With skipCollapsed and STATE_EXPANDED together, dragging the sheet down hides it
            // instead of stopping at a collapsed peek height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutContainer.layoutTransition.setAnimateParentHierarchy(false)

        binding.textView.setLinkTextColor(EventSelection.primaryColor())
    }
}
