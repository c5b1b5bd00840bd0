package pincode

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment

/**
 * The follow-by-pin screen's buttons: cancel (kind 0) leaves the screen, delete (kind 1) removes
 * the last digit entered and reset (kind 2) clears the whole entry.
 */
class FollowPinCodeClickListener(val fragment: FollowPinCodeFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            1 -> fragment.viewModel.removeLastDigit()
            else -> fragment.viewModel.clearPin()
        }
    }
}
