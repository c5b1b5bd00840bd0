package com.journeyapps.barcodescanner

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.zxing.client.android.BeepManager

/**
 * A barcode capture on [a]'s screen with the scanner view [b]: [i] beeps at a scan and [j] is the
 * main thread's handler that delivers the result (the parts of the library's CaptureManager).
 */
class j_2(@JvmField val a: Activity, @JvmField val b: DecoratedBarcodeView) {
    @JvmField
    val i: BeepManager = BeepManager(a)

    @JvmField
    val j: Handler = Handler(Looper.getMainLooper())
}
