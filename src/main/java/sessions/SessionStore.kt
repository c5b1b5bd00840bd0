package sessions

/** The signed-in session's store (one class for every package that names it). */
typealias SessionStore = app.session.SessionStore
