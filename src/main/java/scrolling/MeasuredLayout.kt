package scrolling

import lazylist.LazyListMeasureResult

/** A measured lazy list layout (the same class as [LazyListMeasureResult]). */
typealias MeasuredLayout = LazyListMeasureResult

