package app.items

import nu.veldezo.event_core.data.model.Shortcut

/** A new set of shortcuts for the shortcut list. */
data class ShortcutListUpdate(val shortcuts: List<Shortcut>)
