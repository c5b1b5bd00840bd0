package ico

import imaging.ImageFormatParser

/** The reader of ICO images. */
class IcoFormatParser : ImageFormatParser("ICO", listOf("ico", "cur"))
