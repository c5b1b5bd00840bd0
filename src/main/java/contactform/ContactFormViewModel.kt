package contactform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gps.LocalStore
import app.preferences.AppPreferences
import nu.veldezo.event_core.data.model.Event

/**
 * The contact form: the event that the message is about (the selected one) and the form's
 * fields; [canSend] is true once the address and the message are filled in.
 */
class ContactFormViewModel(val eventRepository: LocalStore) : ViewModel() {

    val event: LiveData<Event?> = AppPreferences.selectedEventId()?.let { eventRepository.forEventId(it) }
        ?: MutableLiveData(null)

    private val mutableEmail = MutableLiveData("")
    private val mutableMessage = MutableLiveData("")
    private val mutableCanSend = MutableLiveData(false)

    val email: LiveData<String> = mutableEmail
    val message: LiveData<String> = mutableMessage
    val canSend: LiveData<Boolean> = mutableCanSend

    fun setEmail(text: String) {
        mutableEmail.value = text
        update()
    }

    fun setMessage(text: String) {
        mutableMessage.value = text
        update()
    }

    private fun update() {
        mutableCanSend.value = !mutableEmail.value.isNullOrBlank() && !mutableMessage.value.isNullOrBlank()
    }
}
