package gif

import imaging.ImageFormatParser

/** The reader of GIF images. */
class GifFormatParser : ImageFormatParser("GIF", listOf("gif"))
