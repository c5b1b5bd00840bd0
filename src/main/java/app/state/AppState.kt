package app.state

import nu.veldezo.event_core.global.Feature

/** Whether the event's fan hub feature is on, from the event's feature settings. */
object AppState {
    @JvmStatic
    fun isEnabled(): Boolean = Feature.MIBENIX.isEnabled()
}
