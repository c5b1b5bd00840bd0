package clicks

import android.view.View
import android.widget.TextView
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment

/**
 * A key of a number pad. Kind 18 is the pin code pad of the follow screen: the key's digit is
 * added to the end of the code typed so far.
 */
class ViewClickListeners(
    val kind: Int,
    val fragment: Any,
    val key: TextView,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            18 -> {
                (fragment as FollowPinCodeFragment).viewModel.addDigit(key.text.toString())
            }
            else -> throw IllegalStateException("Unknown click kind $kind")
        }
    }
}
