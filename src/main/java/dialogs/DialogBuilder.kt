package dialogs

/** The app's dialog builder (the same type as [dialog.DialogBuilder]). */
typealias DialogBuilder = dialog.DialogBuilder
