package mibenix

import kotlinx.coroutines.flow.StateFlow
import nu.veldezo.event_core.data.model.Race

/**
 * The messages screen's race state ([MibenixViewModel.raceStateFlow], a state flow of the
 * participant's race kept in the view model's scope) read with its value typed as the race.
 */
@Suppress("UNCHECKED_CAST")
val StateFlow<Any?>.source: StateFlow<Race?>
    get() = this as StateFlow<Race?>

/**
 * Runs after a profile update of the screen's participant ([MibenixViewModel.pendingState] holds
 * it): reloads the events stored for the user into [MibenixViewModel.itemsState], as the startup
 * load does, so the screen shows the updated profile's events.
 */
suspend fun MibenixViewModel.onProfileUpdated() {
    val events = profileRepository.eventDao.getAll()
    itemsState.value = events
}
