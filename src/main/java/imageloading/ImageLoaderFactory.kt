package imageloading

/** Gives the app's shared image loader; the same object as app.image.ImageLoaderFactory. */
typealias ImageLoaderFactory = app.image.ImageLoaderFactory
