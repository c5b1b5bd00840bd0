package app.ui.list

/** A click on a list row (or a view in it), called with the row's adapter position. */
typealias ItemListener = (Int) -> Unit
