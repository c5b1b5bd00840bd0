package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** An analytics sender made straight from Firebase Analytics (for the dependency container). */
class AnalyticsTracker(firebaseAnalytics: FirebaseAnalytics) : AnalyticsSender(firebaseAnalytics) {
    companion object
}
