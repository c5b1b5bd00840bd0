package u00

import androidx.lifecycle.ViewModelProvider
import app.scanqr.ScanQrViewModel
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import nu.veldezo.event_core.feature.qr.ScanQrFragment

/**
 * What the QR scanner reports to; [kind] picks the screen:
 * - 1 (scan QR screen): the text of a read code goes to the screen's view model, which looks it up.
 */
class ScanQrObserver(@JvmField val kind: Int, @JvmField val target: Any) : BarcodeCallback {

    override fun barcodeResult(result: BarcodeResult) {
        when (kind) {
            1 -> {
                val fragment = target as ScanQrFragment
                val text = result.text ?: return
                ViewModelProvider(fragment)[ScanQrViewModel::class.java].rawCodeLiveData.value = text
            }
            else -> throw IllegalStateException("No scan observer of kind $kind")
        }
    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
        // Candidate points are not drawn.
    }
}
