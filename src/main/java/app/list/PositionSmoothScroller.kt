package app.list

/** The smooth scroller of [app.recycler.ListSmoothScroller]. */
typealias PositionSmoothScroller = app.recycler.ListSmoothScroller
