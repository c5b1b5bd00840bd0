package xc

import coil3.request.ImageRequest

/** An image request ready to load (Coil's [ImageRequest]). */
class g_2(@JvmField val request: ImageRequest)
