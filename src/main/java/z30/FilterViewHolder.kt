package z30

/** A row of the filter list (the one class [filterlist.FilterViewHolder]). */
typealias FilterViewHolder = filterlist.FilterViewHolder
