package xbm

import imaging.ImageFormatParser

/** The reader of XBM images. */
class XbmFormatParser : ImageFormatParser("XBM", listOf("xbm"))
