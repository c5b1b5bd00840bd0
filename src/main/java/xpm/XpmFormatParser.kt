package xpm

import imaging.ImageFormatParser

/** The reader of XPM images. */
class XpmFormatParser : ImageFormatParser("XPM", listOf("xpm"))
