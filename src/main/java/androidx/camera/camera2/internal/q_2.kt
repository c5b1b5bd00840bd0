package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import completion.Completer

/**
 * Listens for the completion of a capture request: once the request completes, the future that
 * [c] completes gets the capture result; a failed capture fails it.
 */
class q_2 : CameraCaptureSession.CaptureCallback() {

    /** The completer of the future waiting for the request (null until one is set). */
    @JvmField
    var c: Completer? = null

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        c?.set(result)
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        c?.setException(IllegalStateException("Capture request failed with reason ${failure.reason}"))
    }
}
