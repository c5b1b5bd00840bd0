package wbmp

import imaging.ImageFormatParser

/** The reader of WBMP images. */
class WbmpFormatParser : ImageFormatParser("WBMP", listOf("wbmp"))
