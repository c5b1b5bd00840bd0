package rows

/** The settings toggle row's binding (kind 8): the one shared binding, [databinding.ContentBinding]. */
typealias ContentBinding = databinding.ContentBinding
