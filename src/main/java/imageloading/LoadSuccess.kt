package imageloading

import imaging.ImageSource

/** The state of a request that has an image to show: [source] is drawn. */
data class LoadSuccess(val source: ImageSource) : LoadState {
    override val painter: ImageSource get() = source
}
