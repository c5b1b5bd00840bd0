package bmp

import imaging.ImageFormatParser

/** The reader of BMP images. */
class BmpFormatParser : ImageFormatParser("BMP", listOf("bmp", "dib"))
