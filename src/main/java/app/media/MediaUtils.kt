package app.media

/** Clamping of media positions; the same helpers as [app.range.RangeUtils]. */
typealias MediaUtils = app.range.RangeUtils
