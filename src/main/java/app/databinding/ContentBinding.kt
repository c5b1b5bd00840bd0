package app.databinding

/** The participant statistic cell's binding (kind 10): the one shared binding, [databinding.ContentBinding]. */
typealias ContentBinding = databinding.ContentBinding
