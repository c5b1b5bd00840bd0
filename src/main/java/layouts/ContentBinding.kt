package layouts

/** The filter slider rows' binding (kinds 5 and 6): the one shared binding, [databinding.ContentBinding]. */
typealias ContentBinding = databinding.ContentBinding
