package filters

import nu.veldezo.event_core.data.model.EventFilterPreset

/** A filter preset as the presets row shows it, with whether it is the one applied now. */
data class PresetItem(val preset: EventFilterPreset, val selected: Boolean)
