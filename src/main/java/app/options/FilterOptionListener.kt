package app.options

/** A filter screen's value callback (filter key, new value): kind 7 of [app.ui.dispatch.ScreenLambda]. */
typealias FilterOptionListener = app.ui.dispatch.ScreenLambda
