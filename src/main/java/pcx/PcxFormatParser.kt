package pcx

import imaging.ImageFormatParser

/** The reader of PCX images. */
class PcxFormatParser : ImageFormatParser("PCX", listOf("pcx", "pcc"))
