package org.apache.commons.imaging.formats.png

import imaging.ImageFormatParser

/** The reader of PNG images (network byte order). */
class b_2 : ImageFormatParser("PNG", listOf("png"))
