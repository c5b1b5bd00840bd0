package app.items

/** The selected event has a selfie overlay. */
data object ProfileOverlayOn : ProfileOverlay
