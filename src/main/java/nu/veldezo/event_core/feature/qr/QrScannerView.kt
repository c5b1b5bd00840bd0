package nu.veldezo.event_core.feature.qr

import android.content.Context
import android.util.AttributeSet
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeView

/**
 * The camera view of the QR scanner screen, with the short names under which the screen calls
 * it: [c] starts (or restarts) the camera preview and [g] keeps decoding codes into a callback.
 */
class QrScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BarcodeView(context, attrs) {

    /** Starts the camera preview; again after a pause or an error. */
    fun c() = resume()

    /** Reports every code read to [callback] until decoding is stopped. */
    fun g(callback: BarcodeCallback) = decodeContinuous(callback)

    /** The camera is released when the view leaves the screen (the screen never pauses it itself). */
    override fun onDetachedFromWindow() {
        pause()
        super.onDetachedFromWindow()
    }
}
