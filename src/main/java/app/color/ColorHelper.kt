package app.color

/** Color helpers (see [colors.ColorHelper]), under the name this package's adapters use. */
typealias ColorHelper = colors.ColorHelper
