package com.starlightideas.close.model.transfer

import model.ImageKey

/**
 * Stand-in for the chat SDK's image transfer object (the SDK is not served as a library): the
 * encoded bytes of the image of [imageKey], its size in pixels and its format ("png", "jpeg" ...).
 */
class ImageData(
    val imageKey: ImageKey?,
    val data: ByteArray,
    val width: Long,
    val height: Long,
    val format: String?,
)
