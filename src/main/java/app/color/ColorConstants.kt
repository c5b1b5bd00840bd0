package app.color

/** Compose colors in their packed (long) form; the same helpers as graphics.ColorConstants. */
typealias ColorConstants = graphics.ColorConstants
