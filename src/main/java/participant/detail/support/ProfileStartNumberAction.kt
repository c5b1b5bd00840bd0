/*
 * Navigation action to the start-number bottom sheet that carries the start number under
 * "startNumber". Each read of arguments builds a new Bundle, and a null number is stored as null.
 */
package participant.detail.support

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

data class ProfileStartNumberAction(
    val startNumber: String?,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_profile_to_profileStartNumberBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("startNumber", this.startNumber)
            return result
        }

    override fun toString(): String =
        "ActionProfileToProfileStartNumberBottomSheetFragment(startNumber=$startNumber)"

}
