package i00

/** The selected event's theme colors; see [selection.EventSelection]. */
typealias ThemeColors = selection.EventSelection
