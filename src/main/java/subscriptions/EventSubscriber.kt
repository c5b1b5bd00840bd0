package subscriptions

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

/**
 * Subscribes the device to an event's push messages: each event has its messaging topic
 * "event_<id>". Subscribed events are remembered for the session, so a second subscribe of the
 * same event does nothing.
 */
class EventSubscriber @Inject constructor() {

    private val subscribed = LinkedHashSet<Long>()

    fun topicOf(eventId: Long): String = "event_$eventId"

    fun isSubscribed(eventId: Long): Boolean = synchronized(subscribed) { eventId in subscribed }

    fun subscribe(eventId: Long) {
        if (!synchronized(subscribed) { subscribed.add(eventId) }) return
        runCatching { FirebaseMessaging.getInstance().subscribeToTopic(topicOf(eventId)) }
            .onFailure { synchronized(subscribed) { subscribed.remove(eventId) } }
    }

    fun unsubscribe(eventId: Long) {
        synchronized(subscribed) { subscribed.remove(eventId) }
        runCatching { FirebaseMessaging.getInstance().unsubscribeFromTopic(topicOf(eventId)) }
    }
}
