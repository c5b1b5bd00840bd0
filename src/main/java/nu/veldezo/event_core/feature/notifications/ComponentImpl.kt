package nu.veldezo.event_core.feature.notifications

import analytics.Analytics
import analytics.AnalyticsSender
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.ResourceApi
import app.gps.ResourceStore
import com.google.firebase.analytics.FirebaseAnalytics
import hiltbase.HiltInjection
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Notification
import repository.NotificationRepository

/**
 * The notifications screen's view model: the announcements of the selected event as the list
 * shows them (the ones of the last day under [NotificationHeader.RECENT], older ones under
 * [NotificationHeader.EARLIER], newest first), loaded from the server into the app's store, with
 * their read state kept in the store.
 */
class ComponentImpl(application: Application) : AndroidViewModel(application) {

    private val component = HiltInjection.singleton(application)

    private val repository: NotificationRepository
        get() = component.notificationRepositoryProvider.get() as NotificationRepository

    private val store: ResourceStore
        get() = ResourceStore(component.resourceApiProvider.get() as ResourceApi)

    /** The screen's analytics. */
    val analytics = Analytics(AnalyticsSender(FirebaseAnalytics.getInstance(application)))

    /** The rows of the list: section headers followed by their notifications. */
    val notifications: LiveData<List<Any>> = repository.announcements().map { sections(it) }.asLiveData()

    /**
     * Loads the event's notifications from the server into the store. Without [force] the load is
     * skipped when the store already holds notifications (the screen shows those at once).
     */
    suspend fun getNotifications(force: Boolean) {
        val repository = repository
        if (!force && repository.announcements().first().isNotEmpty()) return
        val loaded = store.getNotifications().data ?: return
        repository.store(loaded)
    }

    /** Loads the notifications from the server again. */
    fun refresh() {
        viewModelScope.launch { getNotifications(true) }
    }

    /** Marks the notification [id] as [read] or as not read. */
    fun readNotification(id: Long, read: Boolean) {
        viewModelScope.launch { repository.setRead(id, read) }
    }

    /** Removes every notification from the list. */
    fun clearNotifications() {
        viewModelScope.launch { repository.clear() }
    }

    private fun sections(items: List<Notification>, now: ZonedDateTime = ZonedDateTime.now()): List<Any> {
        val since = now.minusDays(1)
        val (recent, earlier) = items.partition { it.date?.isAfter(since) == true }
        return buildList {
            if (recent.isNotEmpty()) {
                add(NotificationHeader.RECENT)
                addAll(recent)
            }
            if (earlier.isNotEmpty()) {
                add(NotificationHeader.EARLIER)
                addAll(earlier)
            }
        }
    }
}
