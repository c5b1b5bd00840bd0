package app.items

/**
 * Whether the selected event puts its selfie overlay on participant screens. With the overlay on,
 * the profile button is always offered; with it off, the PROFILE feature decides.
 */
sealed interface ProfileOverlay
