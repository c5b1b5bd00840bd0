/*
 * Loads the weather alerts for the selected event's coordinates once, when the view model is
 * created, and exposes them as a read-only StateFlow. The first init block checks the "date"
 * navigation argument and throws IllegalArgumentException if it is missing or null. Initializers
 * run in declaration order, so the second init block starts only after mutableUiState exists.
 */
package app.weather

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import selection.EventSelection
import app.gps.MessageRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WeatherAlertViewModel(
  savedStateHandle: SavedStateHandle,
  private val weatherRepository: MessageRepository
) : ViewModel() {
  init {
    // The "date" navigation argument is required and must not be null
    if (!savedStateHandle.contains("date")) {
      throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
    }
    if (savedStateHandle.get<String>("date") == null) {
      throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
    }
  }

  private val mutableUiState: MutableStateFlow<WeatherAlertUiState> = MutableStateFlow(
    WeatherAlertUiState(weatherAlerts = emptyList())
  )
  val uiState: StateFlow<WeatherAlertUiState> = mutableUiState.asStateFlow()

  init {
    viewModelScope.launch {
      loadWeatherAlerts()
    }
  }

  private suspend fun loadWeatherAlerts() {
    val selectedEvent = EventSelection.selectedEvent
    // With no selected event, both coordinates fall back to 0.0, so the query still runs at
    // latitude 0, longitude 0.
    val latitude = selectedEvent.value?.latitude ?: 0.0
    val longitude = selectedEvent.value?.longitude ?: 0.0
    val weatherAlerts = weatherRepository.getWeatherAlerts(latitude, longitude)
    // Retries until the copy is set over the exact value it was built from, so a concurrent update
    // is never overwritten with stale state.
    while (true) {
      val value = mutableUiState.value
      val newState = value.copy(weatherAlerts = weatherAlerts)
      if (mutableUiState.compareAndSet(value, newState)) break
    }
  }
}
