package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends analytics events to Firebase Analytics. Each parameter with a value becomes a text
 * parameter of the event; parameters without a value are left out.
 */
open class AnalyticsSender(val firebaseAnalytics: FirebaseAnalytics) {

    /** The measurement client that runs this sender's tasks (setting the user id, for one). */
    val a: com.google.android.gms.internal.measurement.MeasurementClient
        get() = com.google.android.gms.internal.measurement.MeasurementClient(this)

    fun send(event: AnalyticsEvent) {
        val bundle = Bundle()
        for ((key, value) in event.params.present) bundle.putString(key, value)
        firebaseAnalytics.logEvent(event.name, bundle)
    }

    fun track(event: AnalyticsEvent) = send(event)

    fun logEvent(event: AnalyticsEvent) = send(event)

    fun log(event: AnalyticsEvent) = send(event)

    fun trackEvent(event: AnalyticsEvent) = send(event)

    /** Sets the id that later events are attributed to, or clears it when [id] is null. */
    fun setUserId(id: String?) = firebaseAnalytics.setUserId(id)

    /** Sets a user property, or clears it when [value] is null. */
    fun setUserProperty(name: String, value: String?) = firebaseAnalytics.setUserProperty(name, value)
}
