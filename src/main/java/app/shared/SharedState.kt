package app.shared

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * State shared by the live-tracking screen and the sheets opened over it (race detail, weather).
 * A sheet asks for a navigation here and closes; the tracking screen collects [navigation] and
 * carries it out.
 */
class SharedState : ViewModel() {

    /** What the tracking screen should show next. */
    sealed interface Navigation {
        data class Poi(val latitude: Double, val longitude: Double, val name: String?) : Navigation
        data class ParticipantDetail(val participantId: Long) : Navigation
        data object Leaderboard : Navigation
        data object BuddyEvent : Navigation
    }

    private val mutableNavigation = MutableSharedFlow<Navigation>(
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val navigation: SharedFlow<Navigation> = mutableNavigation.asSharedFlow()

    /** True while the user follows the event as a buddy of a participant. */
    var isBuddy: Boolean = false

    fun navigateToPoi(latitude: Double, longitude: Double, name: String?) {
        mutableNavigation.tryEmit(Navigation.Poi(latitude, longitude, name))
    }

    fun selectParticipantDetail(participantId: Long) {
        mutableNavigation.tryEmit(Navigation.ParticipantDetail(participantId))
    }

    fun navigateToLeaderboard() {
        mutableNavigation.tryEmit(Navigation.Leaderboard)
    }

    /** Opens the event of the followed buddy. */
    fun selectBuddyEvent() {
        mutableNavigation.tryEmit(Navigation.BuddyEvent)
    }
}
