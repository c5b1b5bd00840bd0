package app.mapping

import nu.veldezo.event_core.data.model.EventCategory

/** The category's id as the filter presets name it: its lowercase JSON name ("today", ...). */
internal val EventCategory.id: String
    get() = name.lowercase()
