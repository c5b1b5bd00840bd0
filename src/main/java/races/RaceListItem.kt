package races

/** A race in a race picker, with whether it is the picked one. */
typealias RaceListItem = app.items.RaceListItem
