package galois

import com.google.zxing.common.reedsolomon.GenericGF

/** The Galois fields of the barcode decoders. */
object GaloisFields {

    /** The field of MaxiCode's Reed-Solomon error correction (64 elements). */
    @JvmField
    val errorCorrectionField: GenericGF = GenericGF.MAXICODE_FIELD_64
}
