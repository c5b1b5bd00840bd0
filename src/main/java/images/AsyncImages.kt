package images

/** Images loaded with Coil and shown in compose (see [image.AsyncImages]). */
typealias AsyncImages = image.AsyncImages
