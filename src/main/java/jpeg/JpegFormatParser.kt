package jpeg

import imaging.ImageFormatParser

/** The reader of JPEG images. */
class JpegFormatParser : ImageFormatParser("JPEG", listOf("jpg", "jpeg"))
