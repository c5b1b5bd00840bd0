package app.ui.dispatch

/**
 * What a filter row reports a change through: (filter key, new value). Kind 7 is the ranking
 * filter screen's value callback, kind 8 the filter list's button rows (see [ScreenLambda]).
 */
typealias FilterChangeCallback = ScreenLambda
