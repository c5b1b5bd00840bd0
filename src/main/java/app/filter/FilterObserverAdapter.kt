package app.filter

/** An observer that hands each value to a one-argument callback ([app.chart.ObserverAdapter]). */
typealias FilterObserverAdapter = app.chart.ObserverAdapter
