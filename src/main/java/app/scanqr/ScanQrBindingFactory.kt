/*
 * Builds a ScanQrBinding from an inflated root by finding each required child by id and throwing
 * through missingView when one is missing. All five lookups run before the binding is constructed,
 * and the root must be a FrameLayout or the cast throws.
 */
package app.scanqr

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ScanQrBinding
import app.views.ViewFinder
import com.journeyapps.barcodescanner.BarcodeView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.EventActionButton

object ScanQrBindingFactory {
    /**
     * A child found with the wrong class throws ClassCastException from the cast, not the
     * missing-view error; content is looked up through the subscaleview library's R class.
     */
    val BINDER: (View) -> ScanQrBinding = { view ->
        val back: EventActionButton = ViewFinder.findChild(R.id.back, view) as EventActionButton? ?: missingView(view, R.id.back)
        val content: ConstraintLayout = ViewFinder.findChild(com.davemorrissey.labs.subscaleview.R.id.content, view) as ConstraintLayout?
            ?: missingView(view, com.davemorrissey.labs.subscaleview.R.id.content)
        val loadingIndicator: ProgressBar = ViewFinder.findChild(R.id.loadingIndicator, view) as ProgressBar? ?: missingView(view, R.id.loadingIndicator)
        val loadingOverlay: FrameLayout = ViewFinder.findChild(R.id.loadingOverlay, view) as FrameLayout? ?: missingView(view, R.id.loadingOverlay)
        val scanner: BarcodeView = ViewFinder.findChild(R.id.scanner, view) as BarcodeView? ?: missingView(view, R.id.scanner)
        ScanQrBinding(
            view as FrameLayout,
            back,
            content,
            loadingIndicator,
            loadingOverlay,
            scanner
        )
    }

    private fun missingView(view: View, resId: Int): Nothing = throw NullPointerException(
        "Missing required view with ID: ${view.resources.getResourceName(resId)}"
    )
}
