package domain

/** A chat user as the user repository stores it. */
typealias User = app.imageloader.UserEntity
