package app.list

/** A view holder whose image is cleared when the list recycles it (see [app.recycler.ClearableHolder]). */
typealias Recyclable = app.recycler.ClearableHolder
