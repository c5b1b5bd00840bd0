/*
 * Holds the typed address and whether it is valid. On save, it writes the trimmed address and the
 * newsletter choice to the profile, then publishes the outcome and sends an analytics event.
 */
package email

import analytics.AnalyticsEvent
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.ProfileRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile

/**
 * The sheet that asks for the user's e-mail address: checks the address, stores it in the
 * profile (with the newsletter choice) and reports the outcome.
 */
class EmailBottomSheetViewModel(
    val profileRepository: ProfileRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    val profile: LiveData<Profile?> = profileRepository.observeProfile().asLiveData()

    private val mutableEmail = MutableLiveData<String>("")
    val email: LiveData<String> = mutableEmail

    private val mutableValid = MutableLiveData(false)
    val isValid: LiveData<Boolean> = mutableValid

    private val mutableSaved = MutableLiveData<Boolean?>()
    val saved: LiveData<Boolean?> = mutableSaved

    fun setEmail(text: String) {
        mutableEmail.value = text
        mutableValid.value = Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
    }

    fun save(newsletter: Boolean) {
        val address = mutableEmail.value.orEmpty().trim()
        // While the last typed text is invalid, nothing is sent and saved keeps its previous
        // value.
        if (mutableValid.value != true) return
        viewModelScope.launch {
            val result = profileRepository.updateProfile(mapOf("email" to address, "newsletter" to newsletter))
            // Stays null until the first save finishes, then holds true or false from
            // result.isSuccess.
            mutableSaved.value = result.isSuccess
            analyticsTracker.sender.send(AnalyticsEvent(if (result.isSuccess) "email_saved" else "email_save_failed"))
        }
    }
}
