package dcx

import imaging.ImageFormatParser

/** The reader of DCX images. */
class DcxFormatParser : ImageFormatParser("DCX", listOf("dcx"))
