package b10

/** The outline that clips a view to its rounded shape, under the name the race finish dialog imports. */
typealias ClipOutlineProvider = outline.ClipOutlineProvider
