package fs

/** The filter rows' binding (kinds 5, 6 and 7): the one shared binding, [databinding.ContentBinding]. */
typealias ContentBinding = databinding.ContentBinding
