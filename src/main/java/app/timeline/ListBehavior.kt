package app.timeline

/** The divider lines between list rows (kind 3: the ranking filter list). */
typealias ListBehavior = decoration.SeparatorItemDecoration
