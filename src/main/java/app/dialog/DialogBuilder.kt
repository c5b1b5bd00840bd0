package app.dialog

/** The app's Material alert dialog builder, under the package that these callers import. */
typealias DialogBuilder = app.ui.DialogBuilder
