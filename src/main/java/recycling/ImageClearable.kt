package recycling

/** A view holder whose image is cleared when the list recycles it (see [app.recycler.ClearableHolder]). */
typealias ImageClearable = app.recycler.ClearableHolder
