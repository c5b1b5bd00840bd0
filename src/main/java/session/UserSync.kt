package session

/** Keeps the chat's users stored and their profile images fresh. */
typealias UserSync = app.user.UserRepository
