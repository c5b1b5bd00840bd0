package org.apache.commons.imaging.formats.icns

import imaging.ImageFormatParser
import java.nio.ByteOrder

/** The reader of ICNS (Apple icon) images; [a] is its byte order. */
class a_2 : ImageFormatParser("ICNS", listOf("icns")) {
    var a: ByteOrder
        get() = byteOrder
        set(value) {
            byteOrder = value
        }
}
