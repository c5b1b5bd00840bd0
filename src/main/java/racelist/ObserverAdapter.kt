package racelist

/** An observer that hands each value to a one-argument function. */
typealias ObserverAdapter = app.chart.ObserverAdapter
