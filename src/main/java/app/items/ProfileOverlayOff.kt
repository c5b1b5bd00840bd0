package app.items

/** The selected event has no selfie overlay. */
data object ProfileOverlayOff : ProfileOverlay
