package app.ui

/** A list row that shows loaded images and releases them when recycled (see [app.chart.LayerScope]). */
typealias ImageLoader = app.chart.LayerScope
