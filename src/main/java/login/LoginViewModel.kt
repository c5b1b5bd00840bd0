package login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Sign-in from a link or token handed to the app: [loading] is true while the user is fetched,
 * [loggedIn] turns true once a user was found for the token.
 */
@HiltViewModel
class LoginViewModel @Inject constructor() : ViewModel() {

    val loading = MutableLiveData(false)

    val loggedIn = MutableLiveData(false)

    fun startLoading() {
        loading.value = true
    }

    fun stopLoading() {
        loading.value = false
    }
}
