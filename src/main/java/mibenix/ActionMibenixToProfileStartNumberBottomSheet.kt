/*
 * Describes navigation from the Mibenix screen to the start-number bottom sheet: actionId names
 * the navigation action and arguments() packs the start number into a Bundle.
 */
package mibenix

import android.os.Bundle
import app.navigation.Directions

import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * Mibenix → Start Number Bottom Sheet
 *
 * @property startNumber The participant's start number.
 */
data class ActionMibenixToProfileStartNumberBottomSheet(val startNumber: String?) : Directions {
    override val actionId = R.id.action_mibenix_to_profileStartNumberBottomSheetFragment

    override fun arguments(): Bundle {
        return Bundle().apply {
            // A null startNumber is still stored under this key, as a null value.
            putString("startNumber", startNumber)
        }
    }

    override fun toString(): String =
        "ActionMibenixToProfileStartNumberBottomSheetFragment(startNumber=$startNumber)"
}
