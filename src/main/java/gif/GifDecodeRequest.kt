package gif

import coil3.decode.ImageSource
import coil3.request.Options

/** A GIF to decode: the encoded [source] and the request's [options]. */
class GifDecodeRequest(@JvmField val source: ImageSource, @JvmField val options: Options)
