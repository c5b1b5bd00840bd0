package profilesetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.events.LiveEvent
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * The avatar step of the profile setup: the picture the user chose ([avatarPath]), the requests
 * to open the camera or the gallery, and the text of the step's button.
 */
class AvatarSetupViewModel(handle: SavedStateHandle) : ViewModel() {

    /** Whether this step is the last page of the setup ("extra_is_last_page"). */
    val isLastStep: Boolean = handle.get<Boolean>("extra_is_last_page") ?: false

    private val _avatarPath = MutableLiveData<String?>(handle.get<String>(KEY_AVATAR))

    /** Path of the chosen picture; null while none is chosen. */
    val avatarPath: LiveData<String?> = _avatarPath

    /** Fires when the camera should open. */
    val openCameraEvent = LiveEvent()

    /** Fires when the gallery should open. */
    val openGalleryEvent = LiveEvent()

    private val savedState = handle

    /** "Select" until a picture is chosen, then "finish" on the last step and "next" otherwise. */
    val buttonText: LiveData<Int> = avatarPath.map { path ->
        when {
            path == null -> R.string.profile_setup_avatar_select
            isLastStep -> R.string.general_finish
            else -> R.string.general_next
        }
    }

    fun setAvatarPath(path: String?) {
        savedState[KEY_AVATAR] = path
        _avatarPath.value = path
    }

    fun openCamera() {
        openCameraEvent.value = Unit
    }

    fun openGallery() {
        openGalleryEvent.value = Unit
    }

    companion object {
        private const val KEY_AVATAR = "avatar_path"
    }
}
