package events

import android.content.SharedPreferences
import event.EventRepository
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Subscriptions to changes of the event settings: every subscriber is called with the changed
 * key whenever a setting stored by [EventRepository] changes (or [publish] is called).
 */
object EventSubscriptions {
    private val subscribers = CopyOnWriteArrayList<(Any?) -> Unit>()

    // Kept in a field: shared preferences hold their listeners weakly.
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        publish(key)
    }

    @Volatile
    private var watched: SharedPreferences? = null

    /** Adds [subscriber]; the event settings are watched from the first subscription on. */
    @JvmStatic
    fun subscribe(subscriber: (Any?) -> Unit) {
        subscribers.add(subscriber)
        synchronized(this) {
            if (watched == null) {
                val preferences = EventRepository.preferences
                preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
                watched = preferences
            }
        }
    }

    @JvmStatic
    fun unsubscribe(subscriber: (Any?) -> Unit) {
        subscribers.remove(subscriber)
    }

    /** Calls every subscriber with [value]. */
    @JvmStatic
    fun publish(value: Any?) {
        for (subscriber in subscribers) subscriber(value)
    }
}
