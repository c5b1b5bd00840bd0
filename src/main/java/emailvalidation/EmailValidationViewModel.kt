/*
 * Resends the verification mail for an address through ForgotPasswordFlow and uses isLoading to
 * block overlapping requests. It then publishes either the returned user or a generic network
 * error resource.
 */
package emailvalidation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.ForgotPasswordFlow
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nu.veldezo.sportid.data.model.User

/**
 * Sends the validation mail again. A sent mail is reported through [emailValidationLD]; a failed
 * request through [errorStrLD] as the string resource of the message to show.
 */
@HiltViewModel
class EmailValidationViewModel @Inject constructor(
    val authRepository: AuthRepository,
) : ViewModel() {

    private val mutableValidation = MutableLiveData<User>()
    val emailValidationLD: LiveData<User> = mutableValidation

    private val mutableError = MutableLiveData<Int>()
    val errorStrLD: LiveData<Int> = mutableError

    val isLoading = MutableLiveData(false)

    fun sendEmailValidation(email: String) {
        // A call while isLoading is true returns at once, so repeated taps do not start a second
        // request.
        if (isLoading.value == true) return
        isLoading.value = true
        viewModelScope.launch {
            try {
                mutableValidation.value = ForgotPasswordFlow(authRepository, email).resendVerificationEmail()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableError.value = R.string.network_error_generic
            } finally {
                isLoading.value = false
            }
        }
    }
}
