package app.common

/** The notification toggles' binding (kind 9): the one shared binding, [databinding.ContentBinding]. */
typealias ContentBinding = databinding.ContentBinding
