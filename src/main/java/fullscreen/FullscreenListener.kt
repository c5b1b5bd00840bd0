package fullscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether a screen is shown full screen (map or image without the app bars); the screen and
 * its children listen to it.
 */
class FullscreenListener : ViewModel() {

    private val mutableFullscreen = MutableLiveData(false)

    val isFullscreen: LiveData<Boolean> = mutableFullscreen

    fun setFullscreen(fullscreen: Boolean) {
        if (mutableFullscreen.value != fullscreen) mutableFullscreen.value = fullscreen
    }

    fun toggle() {
        setFullscreen(mutableFullscreen.value != true)
    }
}
