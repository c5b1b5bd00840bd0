package profilesetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The pop-up that invites the user to set up a profile: whether it is shown, and the user's
 * answer (true to start the setup, false to dismiss it).
 */
class ProfileSetupPopUpViewModel : ViewModel() {

    private val mutableVisible = MutableLiveData(false)
    private val mutableAnswer = MutableLiveData<Boolean?>()

    val visible: LiveData<Boolean> = mutableVisible
    val answer: LiveData<Boolean?> = mutableAnswer

    fun show() {
        mutableAnswer.value = null
        mutableVisible.value = true
    }

    fun answer(startSetup: Boolean) {
        mutableVisible.value = false
        mutableAnswer.value = startSetup
    }
}
