package reedsolomon

import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import com.google.zxing.common.reedsolomon.ReedSolomonException

/**
 * Corrects the errors of a block of codewords with Reed-Solomon error correction over [field].
 * [kind] names the barcode format the decoder serves (10: Data Matrix).
 */
class RsDecoder(val kind: Int, val field: GenericGF) {

    private val decoder = ReedSolomonDecoder(field)

    /**
     * Corrects [received] in place; [twoS] is the number of error correction codewords. Throws
     * when there are more errors than can be corrected.
     */
    @Throws(ReedSolomonException::class)
    fun decode(received: IntArray, twoS: Int) {
        decoder.decode(received, twoS)
    }
}
