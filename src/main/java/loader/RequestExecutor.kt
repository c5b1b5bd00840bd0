package loader

/** The image loader (Coil 3) that runs an image request to its result, under the name the task coroutines use. */
typealias RequestExecutor = coil3.ImageLoader
