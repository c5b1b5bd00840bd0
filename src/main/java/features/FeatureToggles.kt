package features

import app.preferences.AppPreferences
import nu.veldezo.event_core.global.Feature

/** The features switched on in this run (the settings' enabled features, kept in memory). */
object FeatureToggles {
    @JvmStatic
    val activeFeatures: MutableSet<Feature> by lazy {
        java.util.Collections.synchronizedSet(LinkedHashSet(runCatching { AppPreferences.enabledFeatures() }.getOrDefault(emptyList())))
    }

    @JvmStatic
    fun isActive(feature: Feature): Boolean = feature in activeFeatures
}
