package psd

import imaging.ImageFormatParser

/** The reader of PSD images. */
class PsdFormatParser : ImageFormatParser("PSD", listOf("psd"))
