package dialog

/** A dialog of the event screens (built like every dialog of the app, see [DialogBuilder]). */
typealias EventDialogBuilder = DialogBuilder
