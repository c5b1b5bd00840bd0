package items

/** A filter preset of the events list with its selected flag (the same type as [filters.PresetItem]). */
typealias ParticipantItem = filters.PresetItem
