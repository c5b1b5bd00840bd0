package dialog

/** A dialog asking to confirm an action (built like every dialog of the app, see [DialogBuilder]). */
typealias ConfirmDialogBuilder = DialogBuilder
