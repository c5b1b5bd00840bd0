/*
 * Holds setup progress as LiveData, empty until set; `progress` exposes that mutable object.
 */
package app.profile.setup

import androidx.lifecycle.MutableLiveData
import app.base.LoadingViewModel

class ProfileSetupProgressViewModel : LoadingViewModel() {
    private val mutableProgress = MutableLiveData<ProfileSetupProgress>()
    val progress = mutableProgress
}
