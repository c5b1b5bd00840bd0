package app.settings

import nu.veldezo.event_core.global.Feature
import java.util.Collections

/**
 * The features that are switched on for the running app. The selected event's configuration and
 * the user's own toggles fill it; [Feature.isEnabled] reads it at call time.
 */
object FeatureSettings {

    @JvmField
    val features: MutableSet<Feature> = Collections.synchronizedSet(LinkedHashSet())

    /**
     * Replaces the enabled set with the features named by [names], as the event's configuration
     * lists them (the JSON names, such as "live_tracking"). Unknown names are ignored.
     */
    fun applyNames(names: Collection<String>) {
        val byName = Feature.entries.associateBy { jsonName(it) }
        val enabled = names.mapNotNull { byName[it] }
        synchronized(features) {
            features.clear()
            features.addAll(enabled)
        }
    }

    fun set(enabled: Collection<Feature>) {
        synchronized(features) {
            features.clear()
            features.addAll(enabled)
        }
    }

    /** The JSON name of [feature] from its annotation, or the lower-case constant name. */
    fun jsonName(feature: Feature): String {
        val field = Feature::class.java.getField(feature.name)
        return field.getAnnotation(com.squareup.moshi.Json::class.java)?.name ?: feature.name.lowercase()
    }
}
