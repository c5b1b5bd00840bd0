package n1

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

/**
 * The process-wide camera provider ([b] is the one instance); [a] is its state and binds use cases
 * to lifecycles. CameraX's ProcessCameraProvider does the work once [LifecycleProvider.provider] is
 * known.
 */
class g_2 private constructor() {

    @JvmField
    val a: LifecycleProvider = LifecycleProvider()

    /** The provider's state: guarded by the lock [a]. */
    class LifecycleProvider {
        /** The lock of the fields below. */
        @JvmField
        val a = Any()

        /** The start of the camera system; null before the first start. */
        @JvmField
        var b: ListenableFuture<*>? = null

        /** The shutdown of an earlier camera system; null when there was none. */
        @JvmField
        var c: ListenableFuture<*>? = null

        /** The camera system being started. */
        @JvmField
        var i: Any? = null

        /** CameraX's provider, once the camera system has started. */
        @Volatile
        @JvmField
        var provider: ProcessCameraProvider? = null

        /** Unbinds every use case from every lifecycle (nothing before the start). */
        fun f() {
            provider?.unbindAll()
        }

        /** Binds [useCases] to [owner] on the camera that [selector] picks. */
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
            val started = provider ?: throw IllegalStateException("The camera system has not started")
            return started.bindToLifecycle(owner, selector, *useCases)
        }
    }

    companion object {
        /** The one instance. */
        @JvmField
        val b: g_2 = g_2()

        init {
            // The shared provider value that the camera mapping reads (DispatchFunction kind 26).
            holder.ValueHolder.value = b
        }
    }
}
