package sportid

/** The store of the signed-in user (one class for every package that names it). */
typealias UserStore = app.user.UserStore
