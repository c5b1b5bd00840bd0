package pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.u0_2
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsParams
import app.chart.AnalyticsTracker
import app.gps.ProfileRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile
import state.Consumable
import tracking.AnalyticsEvent

/** What can go wrong on the pin code screen. */
sealed class PinCodeViewModelEvent {
    /** Storing a new pin code failed. */
    object PinSetError : PinCodeViewModelEvent()
}

/**
 * The pin code screen. With no pin code on the profile yet, the four digits entered become the
 * profile's pin code ([pinCodeSet] fires once it is stored). With a pin code, the digits are
 * checked against it: a match fires [unlocked] (and [pinMatch] true), a mismatch sets
 * [pinMatch] false.
 */
class PinCodeViewModel(
    val profileRepository: ProfileRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /** The code typed so far; the screen's controls write it (e.g. dropping the last digit). */
    @JvmField
    val pinCodeInput: u0_2<String> = u0_2("")

    /** The code typed so far, as the screen's controls read it (the same live data as [pinCodeInput]). */
    @JvmField
    val pinCode: u0_2<String> = pinCodeInput

    private val enteredPin: u0_2<String> get() = pinCodeInput

    /** Number of digits entered so far, for the dots of the indicator. */
    val pinDots: LiveData<Int> = enteredPin.map { it.length }

    private val _pinError = MutableLiveData<Consumable<PinCodeViewModelEvent>>()
    val pinError: LiveData<Consumable<PinCodeViewModelEvent>> = _pinError

    private val _pinMatch = MutableLiveData<Boolean>()
    val pinMatch: LiveData<Boolean> = _pinMatch

    private val _pinCodeSet = MutableLiveData<Boolean>()
    val pinCodeSet: LiveData<Boolean> = _pinCodeSet

    private val _unlocked = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val unlocked: SharedFlow<Unit> = _unlocked

    /** True while the entered code is being stored or checked. */
    val loading = MutableLiveData(false)

    /** Appends [digit] while fewer than [PIN_LENGTH] digits are entered; the last one submits. */
    fun addDigit(digit: String) {
        val current = enteredPin.value ?: ""
        if (current.length >= PIN_LENGTH || digit.length != 1 || !digit[0].isDigit()) return
        val pin = current + digit
        enteredPin.value = pin
        if (pin.length == PIN_LENGTH) submit(pin)
    }

    fun addDigit(digit: Int) = addDigit(digit.toString())

    fun removeLastDigit() {
        val current = enteredPin.value ?: return
        if (current.isNotEmpty()) enteredPin.value = current.dropLast(1)
    }

    fun clearPin() {
        enteredPin.value = ""
    }

    private fun submit(pin: String) {
        viewModelScope.launch {
            loading.value = true
            try {
                val profile = profileRepository.getProfile() as Profile?
                val stored = profile?.pinCode
                if (stored.isNullOrEmpty()) {
                    storePin(pin)
                } else if (stored == pin) {
                    _pinMatch.value = true
                    track("pin_code_unlocked")
                    _unlocked.emit(Unit)
                } else {
                    _pinMatch.value = false
                }
            } finally {
                loading.value = false
            }
        }
    }

    private suspend fun storePin(pin: String) {
        val stored = try {
            profileRepository.updateProfile(mapOf("pin_code" to pin))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (stored) {
            track("pin_code_set")
            _pinCodeSet.value = true
        } else {
            clearPin()
            _pinError.value = Consumable(PinCodeViewModelEvent.PinSetError)
        }
    }

    private fun track(name: String) {
        analyticsTracker.sender.send(AnalyticsEvent(name, AnalyticsParams(null as Long?, 3)))
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
