package filters

/** A row of the filter list (the same type as [filterlist.FilterViewHolder]). */
typealias FilterViewHolder = filterlist.FilterViewHolder
