/*
 * Function object for the pin fragment; i picks the behaviour. With 0 it shows or hides the
 * loading overlay from a Boolean. Otherwise it takes the current pin string, redraws the indicator
 * dots, and once four digits are entered and a participant is loaded it launches the submit
 * coroutine in the view model's scope.
 */
package app.pincode

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.actions.SuspendCaseLambda
import app.coroutines.CoroutineLauncher
import app.functions.OneArgFunction
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment

class PinCodeUiAction(
    val fragment: FollowPinCodeFragment,
    val i: Int
) : OneArgFunction {
    override fun invoke(p0: Any?): Any {
        when (i) {
            0 -> {
                p0 as Boolean
                val b = fragment.getBinding23()
                b.loadingOverlay.isVisible = p0
                return Unit
            }
            else -> {
                val code = p0 as String
                val n = code.length

                val b = fragment.getBinding23()

                // Update the pin code views
                val pinCodeView = b.indicator.container as LinearLayout
                // The loop index counts every child, not just ImageViews, so a non-image child
                // still uses up a position. With code "12" and four image children, positions 0
                // and 1 show filled and 2 and 3 empty; characters beyond the child count are not
                // shown.
                for (i in 0 until pinCodeView.childCount) {
                    val view = pinCodeView.getChildAt(i)
                    if (view is ImageView) {
                        if (i in 0 until n) {
                            view.setImageResource(R.drawable.pin_input_filled)
                        } else {
                            view.setImageResource(R.drawable.pin_input_empty)
                        }
                    }
                }

                // Submit the pin code if it is complete and a participant is loaded
                if (code.length == 4) {
                    val viewModel = fragment.getViewModel()
                    if (viewModel.participantLiveData.value != null) {
                        val pin = viewModel.pinInput.value
                        if (pin?.length == 4) {
                            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SuspendCaseLambda(22, viewModel, code, null), 3)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
