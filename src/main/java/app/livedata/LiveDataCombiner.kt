package app.livedata

/** Combines live data; see [livedata.LiveDataCombiner]. */
typealias LiveDataCombiner = livedata.LiveDataCombiner
