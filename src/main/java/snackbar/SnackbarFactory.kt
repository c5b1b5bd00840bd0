package snackbar

/** The snackbars with an icon (one object for every package that names it). */
typealias SnackbarFactory = app.ui.helpers.SnackbarFactory
