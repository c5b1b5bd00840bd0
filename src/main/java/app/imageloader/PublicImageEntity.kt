package app.imageloader

/** The chat's public image row, under the name the chat's callbacks import it by. */
typealias PublicImageEntity = entities.PublicImageEntity
