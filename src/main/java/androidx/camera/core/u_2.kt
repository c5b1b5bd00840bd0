package androidx.camera.core

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.camera.core.impl.CameraInternal
import app.futures.FutureCompleter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The camera system of one process under its short names: [a] holds the cameras, [d] is the
 * executor its work runs on, [n] schedules the retries of its start and [m] is its start.
 */
class u_2(context: Context, @Suppress("UNUSED_PARAMETER") configProvider: Any?) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val a = CameraRegistry()

    private val executorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "CameraX-core").apply { isDaemon = true }
    }

    @JvmField
    val d: Executor = executorService

    @JvmField
    val n = RetryScheduler()

    /**
     * The start of this camera system: CameraX's process camera provider is started for [context]
     * (k50.b_2 kind 14) the first time this is read; the future completes once it has started.
     */
    val m: ListenableFuture<*> by lazy { k50.b_2(14, this).invoke(null) }

    /** This camera system, as the provider records the one it is starting. */
    val r: u_2
        get() = this

    /** Ends the camera system's threads; called once its cameras are released. */
    fun shutdownThreads() {
        n.quit()
        executorService.shutdown()
    }

    /** The cameras that the camera system opened, and the state of their release. */
    class CameraRegistry {
        /** Guards every field below. */
        @JvmField
        val lock = Any()

        /** The open cameras by id. */
        @JvmField
        val cameras: MutableMap<String, CameraInternal> = LinkedHashMap()

        /** The cameras whose release has started and not finished. */
        @JvmField
        val releasingCameras: MutableSet<CameraInternal> = LinkedHashSet()

        /** The future that completes when every camera is released; null before the release. */
        @JvmField
        var deinitFuture: ListenableFuture<Any?>? = null

        /** Completes [deinitFuture]. */
        @JvmField
        var deinitCompleter: FutureCompleter? = null
    }

    /** Runs the camera system's start retries on its own thread; [e] cancels the pending ones. */
    class RetryScheduler {
        private val thread = HandlerThread("CameraX-scheduler").apply { start() }

        @JvmField
        val handler = Handler(thread.looper)

        private val retryToken = Any()

        /** Schedules [retry] after [delayMillis]. */
        fun schedule(retry: Runnable, delayMillis: Long) {
            handler.postAtTime(retry, retryToken, android.os.SystemClock.uptimeMillis() + delayMillis)
        }

        /** Cancels the pending retries. */
        fun e() {
            handler.removeCallbacksAndMessages(retryToken)
        }

        /** Cancels the pending retries and ends the thread. */
        fun quit() {
            e()
            thread.quitSafely()
        }
    }
}
