package app.image

/** The image loader that ImageLoaderFactory gives (coil's). */
typealias DefaultImageLoader = coil.ImageLoader
