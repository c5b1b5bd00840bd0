package hc

import coil3.ImageLoader

/** An image loader (Coil's [ImageLoader]). */
interface n_2 {
    val loader: ImageLoader
}
