package app.callbacks

import androidx.camera.core.u_2
import app.futures.FutureCompleter
import app.futures.FutureResolver

/**
 * Starts a future of the camera system; [kind] picks which. Kind 23: the release of every camera
 * of [target] (a camera registry); the registry keeps the completer, and the last camera's release
 * completes it.
 */
class DeinitResolver(private val kind: Int, private val target: Any) : FutureResolver {
    override fun onFutureComplete(completer: FutureCompleter): Any? = when (kind) {
        23 -> {
            val registry = target as u_2.CameraRegistry
            synchronized(registry.lock) { registry.deinitCompleter = completer }
            "CameraRepository-deinit"
        }
        else -> throw IllegalArgumentException("Unknown future kind $kind")
    }
}
