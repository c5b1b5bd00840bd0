package imageloading

/** Coil's image loader. */
typealias ImageLoader = coil.ImageLoader
