package uk

/** The image loader (Coil) that image requests run on; see [images.ImageLoading.load]. */
typealias h_2 = coil3.ImageLoader
