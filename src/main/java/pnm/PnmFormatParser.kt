package pnm

import imaging.ImageFormatParser

/** The reader of PNM images. */
class PnmFormatParser : ImageFormatParser("PNM", listOf("pbm", "pgm", "ppm", "pnm", "pam"))
