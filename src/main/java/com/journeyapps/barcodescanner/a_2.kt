package com.journeyapps.barcodescanner

/** A decoded barcode with the image it was found in (the library's BarcodeResult). */
typealias b_2 = BarcodeResult

/** Told each barcode that the scanner decodes ([h]); it is the library's BarcodeCallback. */
interface a_2 : BarcodeCallback {
    fun h(result: b_2)

    override fun barcodeResult(result: BarcodeResult) = h(result)
}
