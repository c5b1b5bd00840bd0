package app.mibenix

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import mibenix.ActionMibenixToProfileStartNumberBottomSheet
import mibenix.MibenixScreenUiState
import nu.veldezo.event_core.feature.mibenix.MibenixFragment

/**
 * The fan hub's buttons that open another screen, chosen by [kind]: 0 writes the participant a
 * cheer (the cheer message sheet), 1 shows the participant's start number sheet, 2 opens live tracking.
 */
class MibenixFragmentAction(@JvmField val fragment: MibenixFragment, @JvmField val kind: Int) : xv.a_2 {
    override fun e(): Any? {
        val navController = fragment.findNavController()
        when (kind) {
            0 -> navController.navigate(R.id.action_mibenix_to_composeMessageFragment, bundleOf("participantId" to fragment.viewModel.participantId))
            1 -> {
                val participant = (fragment.viewModel.uiState.value as MibenixScreenUiState).participant
                val directions = ActionMibenixToProfileStartNumberBottomSheet(participant?.start_number)
                navController.navigate(directions.actionId, directions.arguments())
            }
            2 -> navController.navigate(R.id.tracking)
            else -> throw IllegalStateException("No fan hub action of kind $kind")
        }
        return Unit
    }
}
