package settingsentry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gps.SettingsRepository
import kotlinx.coroutines.launch

/**
 * One settings entry edited on its own screen: the entry's key comes from the screen arguments
 * ("key"); the value being edited is kept in the saved state so it survives process death, and
 * [save] sends it to the event settings.
 */
class SettingsEntryViewModel(
    val handle: SavedStateHandle,
    val settingsRepository: SettingsRepository,
) : ViewModel() {

    /** The settings key that this screen edits. */
    val key: String? = handle.get<String>(KEY_ARG)

    /** The value as the user has typed it. */
    val value: LiveData<String?> = handle.getLiveData(KEY_VALUE)

    private val mutableSaved = MutableLiveData<Boolean?>()

    /** True once the value was stored, false when storing failed. */
    val saved: LiveData<Boolean?> = mutableSaved

    fun setValue(text: String?) {
        handle[KEY_VALUE] = text
    }

    fun save() {
        val entryKey = key ?: return
        viewModelScope.launch {
            val result = settingsRepository.update(mapOf(entryKey to handle.get<String>(KEY_VALUE)))
            mutableSaved.value = result.isSuccess
        }
    }

    companion object {
        const val KEY_ARG = "key"
        const val KEY_VALUE = "settings_entry_value"
    }
}
