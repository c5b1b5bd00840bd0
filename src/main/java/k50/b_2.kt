package k50

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

/**
 * Steps of the camera start, chosen by [kind]. Kind 14 starts the camera system [target] (an
 * androidx.camera.core.u_2): CameraX's process camera provider is started for its context and kept
 * in the provider's state (n1.g_2); the returned future completes when it has started.
 */
class b_2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(input: Any?): ListenableFuture<*> = when (kind) {
        14 -> {
            val cameraX = target as androidx.camera.core.u_2
            Futures.transform(
                ProcessCameraProvider.getInstance(cameraX.context),
                { provider ->
                    n1.g_2.b.a.provider = provider
                    null
                },
                MoreExecutors.directExecutor(),
            )
        }
        else -> throw IllegalStateException("Unknown camera step kind $kind")
    }
}
