package encoding

import com.google.zxing.BarcodeFormat
import matrix.BitGrid
import java.util.AbstractMap

/** Writes a barcode of [format] with the given contents into a grid of [width] by [height] modules. */
interface BarcodeWriter {
    fun encode(contents: String?, format: BarcodeFormat?, width: Int, height: Int, hints: AbstractMap<*, *>?): BitGrid
}
