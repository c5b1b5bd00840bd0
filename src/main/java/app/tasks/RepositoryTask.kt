package app.tasks

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.u_2

/**
 * A step run when a repository's work finishes; [kind] picks which. Kind 13: camera [item] of
 * registry [target] is released; the last release completes the registry's release future.
 */
class RepositoryTask(private val kind: Int, private val target: Any, private val item: Any?) : Runnable {
    override fun run() {
        when (kind) {
            13 -> {
                val registry = target as u_2.CameraRegistry
                synchronized(registry.lock) {
                    registry.releasingCameras.remove(item as CameraInternal)
                    if (registry.releasingCameras.isEmpty()) {
                        registry.deinitCompleter?.set(null)
                        registry.deinitCompleter = null
                        registry.deinitFuture = null
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown repository task $kind")
        }
    }
}
