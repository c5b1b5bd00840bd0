package capture

import androidx.camera.core.ImageCaptureException
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

/** A still capture that waits for its image: [id] names the request, [callback] ends it. */
class PendingCapture(@JvmField val id: Int, @JvmField val callback: CaptureCallback)

/** The request that a capture belongs to: how often it may still be retried, and where it reports a failure. */
class CaptureJob(
    @JvmField var remainingRetries: Int,
    @JvmField val executor: Executor,
    @JvmField val onFailure: (ImageCaptureException) -> Unit,
)

/** Issues a capture of [CaptureJob] again. */
fun interface RetryControl {
    fun retry(job: CaptureJob)
}

/** One attempt of a capture: its [completion] gets the image or the failure; an aborted attempt is left alone. */
class CaptureCallback(
    @JvmField val job: CaptureJob,
    @JvmField val completion: CallbackToFutureAdapter.Completer<Any?>,
    @JvmField val retryControl: RetryControl,
) {
    @JvmField var aborted = false
    @JvmField var finished = false

    fun finish() {
        finished = true
    }
}

/** Reports [error] to the capture's job (posted to its executor once no retry is left). */
class CaptureFailureTask(val job: CaptureJob, val error: ImageCaptureException, val kind: Int) : Runnable {
    override fun run() = job.onFailure(error)
}
