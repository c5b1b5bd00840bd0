package sponsors

/** The list of sponsors, or of sponsor categories, of an event. */
typealias SponsorAdapter = app.sponsor.SponsorAdapter
