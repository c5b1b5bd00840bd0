package app.scrolling

/** The lists' smooth scroller (see [app.recycler.ListSmoothScroller]); snap 1 stops with the target at the top. */
typealias TopSmoothScroller = app.recycler.ListSmoothScroller
