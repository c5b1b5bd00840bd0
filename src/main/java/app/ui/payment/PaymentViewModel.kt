package app.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The chat's shop state that the message views observe: the show (the chat channel's look, whose
 * colours the action bars take), the message of the latest purchase and whether a message row
 * asked for its action.
 */
class PaymentViewModel : ViewModel() {
    private val showData = MutableLiveData<Any?>()
    private val purchaseMessageData = MutableLiveData<Any?>()

    val show: LiveData<Any?> get() = showData
    val purchaseMessage: LiveData<Any?> get() = purchaseMessageData

    /** Set true when a message row asks for its action (a survey answer was submitted). */
    val actionRequested = MutableLiveData(false)

    fun setShow(show: Any?) {
        showData.value = show
    }

    fun setPurchaseMessage(message: Any?) {
        purchaseMessageData.value = message
    }
}
