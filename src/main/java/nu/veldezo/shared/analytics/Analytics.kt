package nu.veldezo.shared.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends analytics events and user properties to the providers it is set up with.
 */
class Analytics(
    val firebaseAnalytics: FirebaseAnalytics,
    val providers: List<Provider> = listOf(Provider.FIREBASE),
) {
    /** The analytics services an event or property can go to. */
    enum class Provider {
        FIREBASE
    }

    fun logEvent(name: String, params: Bundle? = null) {
        if (Provider.FIREBASE in providers) firebaseAnalytics.logEvent(name, params)
    }

    fun setUserProperty(name: String, value: String?) {
        if (Provider.FIREBASE in providers) firebaseAnalytics.setUserProperty(name, value)
    }
}
