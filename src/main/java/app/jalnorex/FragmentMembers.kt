package app.jalnorex

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexBottomSheetFragment

/** Posts [result] to the listener registered under [requestKey] (FragmentManager.setFragmentResult). */
internal fun FragmentManager.d0(requestKey: String, result: Bundle) = setFragmentResult(requestKey, result)

/** Leaves the current destination (NavController.navigateUp). */
internal fun NavController.e(): Boolean = navigateUp()

/** The sheet's nav controller. */
internal val JalnoRexBottomSheetFragment.navController: NavController
    get() = findNavController()
