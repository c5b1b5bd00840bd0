package ff

import nu.veldezo.event_core.global.Feature

/** Whether the event's profile feature is on (accounts, own events), from the event's feature settings. */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(): Boolean = Feature.PROFILE.isEnabled()
}
