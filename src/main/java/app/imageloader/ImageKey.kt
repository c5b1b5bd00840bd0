package app.imageloader

/** The chat's image key, under the name the chat's callbacks import it by. */
typealias ImageKey = model.ImageKey
