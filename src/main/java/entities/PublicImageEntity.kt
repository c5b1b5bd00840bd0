package entities

import model.ImageKey

/** A public image of the chat (table public_image): the image of [imageKey] is found at [url]. */
data class PublicImageEntity(
    val imageKey: ImageKey,
    val url: String,
)
