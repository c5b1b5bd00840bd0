package screens

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.gps.MessageRepository
import kotlinx.coroutines.launch
import mapdata.CurrentWeather

/**
 * The event's info screens: which screen is shown (kept in the saved state, "screen") and the
 * current weather at the event that they show, refreshed when the view model starts.
 */
class ScreensViewModel(
    val handle: SavedStateHandle,
    application: Application,
    val messageRepository: MessageRepository,
) : AndroidViewModel(application) {

    /** The event whose screens are shown: from the arguments ("eventId"). */
    val eventId: Long? = handle.get<Long>(KEY_EVENT_ID)

    /** The position of the screen shown. */
    val screen: LiveData<Int> = handle.getLiveData(KEY_SCREEN, 0)

    /** The current weather at the event, as stored. */
    val currentWeather: LiveData<CurrentWeather?> = messageRepository.messageDao.observeCurrentWeather(eventId).asLiveData()

    init {
        viewModelScope.launch { messageRepository.refreshWeather() }
    }

    fun showScreen(position: Int) {
        handle[KEY_SCREEN] = position
    }

    companion object {
        const val KEY_EVENT_ID = "eventId"
        const val KEY_SCREEN = "screen"
    }
}
