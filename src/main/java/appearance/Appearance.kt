package appearance

/** The selected event's colors, as screens outside an event's pages read them. */
typealias Appearance = selection.EventSelection
