package app.submit

/** Runs once a submitted list is shown. */
typealias SubmitCallback = () -> Unit
