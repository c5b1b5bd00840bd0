/*
 * Observer whose behaviour is picked by i. With 0 it restarts the fragment's animation on the pin
 * indicator; any other value dismisses the action sheet and passes it, with the participant's id,
 * to navigate.
 */
package app.pincode

import androidx.lifecycle.Observer
import formatting.DurationFormatter
import app.routes.ParticipantIdAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment

class PinCodeObserver(
    val fragment: FollowPinCodeFragment,
    val i: Int,
) : Observer<Any?> {
    /**
     * The casts throw if null or a value of another type arrives, so each instance must observe
     * only LiveData of the matching type.
     */
    override fun onChanged(p0: Any?) {
        when (i) {
            0 -> {
                p0 as Boolean
                val b = fragment.getBinding23()
                b.indicator.rootLayout.startAnimation(fragment.animation)
            }
            else -> {
                p0 as Participant
                val id = p0.id
                val actionSheet = fragment.actionSheet
                actionSheet.value.dismiss()
                DurationFormatter.navigate(actionSheet.value, ParticipantIdAction(id))
            }
        }
    }
}
