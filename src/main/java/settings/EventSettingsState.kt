package settings

import nu.veldezo.event_core.data.model.EventSettings

/**
 * The notification settings of the event that the settings screen shows when no profile holds
 * them ([settings], null while none are known).
 */
data class EventSettingsState(val settings: EventSettings?)
