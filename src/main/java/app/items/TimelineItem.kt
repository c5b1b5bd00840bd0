package app.items

/** A row of the event timeline; rows of the same kind are updated in place. */
interface TimelineItem
