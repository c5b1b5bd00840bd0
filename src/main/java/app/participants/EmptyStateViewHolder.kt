package app.participants

/** The empty-list row (one class for every package that names it). */
typealias EmptyStateViewHolder = app.emptystate.EmptyStateViewHolder
