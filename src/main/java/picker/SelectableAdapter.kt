package picker

/** The list of name overlays to pick one from on the selfie screen. */
typealias SelectableAdapter = app.ui.feature.NameOverlayAdapter
