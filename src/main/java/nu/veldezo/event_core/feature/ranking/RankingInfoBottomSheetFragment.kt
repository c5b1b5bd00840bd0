/*
 * Shows a ranking information bottom sheet. onCreateDialog adjusts the sheet dialog before
 * returning it, and onViewCreated tints icons and backgrounds with the event's colours and wires
 * the bottom button through ClickHandler.
 */
package nu.veldezo.event_core.feature.ranking

import android.app.Dialog
import android.os.Bundle
import android.view.View
import selection.EventSelection
import kl.d_2
import app.ui.holder2.ClickHandler
import v00.RankingInfoBinding
import app.util6.viewBinding

class RankingInfoBottomSheetFragment : Hilt_RankingInfoBottomSheetFragment() {

    private val binding by viewBinding(RankingInfoBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the superclass to return a d_2; any other dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as d_2
        dialog.h().J = true
        dialog.h().L(3)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turning off parent-hierarchy animation keeps layout changes inside the container from
        // also animating the sheet's own layout.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        with(binding) {
            points.icon.imageTintList = EventSelection.primaryColorStateList()
            // The ranking icon is the only view here tinted with secondaryColor; every other tint
            // uses the primary colour state list.
            ranking.icon.imageTintList = EventSelection.secondaryColor()
            rankingBackground.backgroundTintList = EventSelection.primaryColorStateList()
            number.imageTintList = EventSelection.primaryColorStateList()
            time.imageTintList = EventSelection.primaryColorStateList()
            tieBackground.backgroundTintList = EventSelection.primaryColorStateList()
            comparison.imageTintList = EventSelection.primaryColorStateList()

            bottomSheet.setTextColor(EventSelection.textColor())
        }

        binding.bottomSheet.setOnClickListener(ClickHandler(9, this))
    }
}
