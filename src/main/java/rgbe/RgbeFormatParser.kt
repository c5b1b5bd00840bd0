package rgbe

import imaging.ImageFormatParser

/** The reader of RGBE images. */
class RgbeFormatParser : ImageFormatParser("RGBE", listOf("hdr", "pic"))
