package tiff

import imaging.ImageFormatParser

/** The reader of TIFF images. */
class TiffFormatParser : ImageFormatParser("TIFF", listOf("tif", "tiff"))
