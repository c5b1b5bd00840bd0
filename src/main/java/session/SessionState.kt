package session

/** The account session: signed in while an account token is stored (see app.auth.Session). */
typealias SessionState = app.auth.Session
