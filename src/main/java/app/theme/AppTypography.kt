package app.theme

/** The app's text styles as composables read them from the theme; the same class as theme.AppTypography. */
typealias AppTypography = theme.AppTypography
