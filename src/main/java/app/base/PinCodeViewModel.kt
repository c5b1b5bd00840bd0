package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.v0_2
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import nu.veldezo.event_core.data.model.Participant

/**
 * The base of the screens where a pin code is typed to follow a participant: the typed code
 * ([pinInput], shown as [enteredCode]), the event it is typed for ([eventId]) and the outcome of
 * submitting it: [isLoading] while it is checked, then [followSuccess] and a [uiEvents] event with
 * the followed participant, or an [errorEvents] event (the code was wrong) with the code cleared.
 */
abstract class PinCodeViewModel : ViewModel() {

    /** The id (Long) of the event the participant is followed in. */
    val eventId = v0_2()

    /** The digits typed so far. */
    val pinInput = MutableLiveData("")

    /** The typed code, for the dots of the pin indicator. */
    val enteredCode: LiveData<String> = pinInput

    /** True while a typed code is checked. */
    val isLoading = MutableLiveData(false)

    /** The participant followed with the typed code, once the code was accepted. */
    val followSuccess = MutableLiveData<Participant?>()

    private val _errorEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Fires (true) when a typed code was not accepted. */
    val errorEvents: SharedFlow<Boolean> = _errorEvents

    private val _uiEvents = MutableSharedFlow<Participant>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Fires with the followed participant, to open its page. */
    val uiEvents: SharedFlow<Participant> = _uiEvents

    /** Adds [digit] to the typed code while it is shorter than [PIN_LENGTH]. */
    fun addDigit(digit: String) {
        val current = pinInput.value.orEmpty()
        if (current.length >= PIN_LENGTH) return
        pinInput.value = current + digit
    }

    /** Adds the typed [digit] (0 to 9). */
    fun addDigit(digit: Int) = addDigit(digit.toString())

    fun removeLastDigit() {
        val current = pinInput.value.orEmpty()
        if (current.isNotEmpty()) pinInput.value = current.dropLast(1)
    }

    fun clearPin() {
        pinInput.value = ""
    }

    /**
     * Checks a typed code with [follow], which returns the followed participant or throws when
     * the code is not accepted. Loading shows meanwhile; a refused code clears the typed code.
     */
    suspend fun submitPin(follow: suspend () -> Participant) {
        isLoading.value = true
        try {
            val participant = follow()
            followSuccess.value = participant
            _uiEvents.emit(participant)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            clearPin()
            _errorEvents.emit(true)
        } finally {
            isLoading.value = false
        }
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
