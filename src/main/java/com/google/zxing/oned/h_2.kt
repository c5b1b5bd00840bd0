package com.google.zxing.oned

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix

/** Writes EAN-13 barcodes (the library's EAN13Writer); [kind] is unused. */
class h_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val writer = EAN13Writer()

    /** Encodes [contents] as a [format] barcode of [width] by [height]. */
    fun s(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: java.util.AbstractMap<*, *>?): BitMatrix {
        @Suppress("UNCHECKED_CAST")
        val encodeHints = hints as Map<com.google.zxing.EncodeHintType, *>?
        return writer.encode(contents, format, width, height, encodeHints)
    }
}
