package app.event.coroutines

import android.app.Application
import app.di.ApplicationComponentImpl
import app.gps.LocalStore
import app.gps.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import repository.AnnouncementRepository

/**
 * The main screen's data sources over the application component's repositories: the event
 * repository (binding 46, [LocalStore]), the notification repository (binding 51,
 * [AnnouncementRepository]) and the profile repository (binding 19, [ProfileRepository]).
 */
class MainViewModelSources(private val component: ApplicationComponentImpl) : MainViewModel.Sources {

    private val events: LocalStore
        get() = component.provider46.get() as LocalStore

    private val notifications: AnnouncementRepository
        get() = component.provider51.get() as AnnouncementRepository

    private val profiles: ProfileRepository
        get() = component.provider19.get() as ProfileRepository

    /** The event fresh from the server; the known state of it when the server cannot be reached. */
    override suspend fun event(eventId: Long): Event? {
        val store = events
        return store.refreshEvent(eventId).data ?: store.forEventId(eventId).value
    }

    /** The backend's events; the stored (favourite) ones, each once, when the backend cannot be reached. */
    override suspend fun events(): List<Event> =
        events.getEvents(null).data?.items
            ?: events.eventDao.getAll().flatMap { it.events }.distinctBy { it.id }

    override suspend fun markNotificationOpened(notificationId: Long) {
        notifications.markRead(notificationId)
    }

    override suspend fun refreshNotifications(): Int = notifications.unreadCount().first()

    /** The participant linked to the user's profile, when it belongs to [eventId]. */
    override suspend fun loadOwnParticipant(eventId: Long): Participant? =
        profiles.getProfile()?.participant?.takeIf { it.eventId == eventId }

    override fun profile(): Flow<Profile?> = profiles.observeProfile()

    companion object {
        /** Makes the main view models of [component]'s application read from it. */
        @JvmStatic
        fun install(component: ApplicationComponentImpl) {
            MainViewModel.Sources.provider = { _: Application -> MainViewModelSources(component) }
        }
    }
}
