package a1

import androidx.camera.core.Preview
import app.ui.feature.SelfieCameraController
import com.google.common.util.concurrent.Futures
import java.util.concurrent.Future

/**
 * Runs once [future] is done, chosen by [kind]. Kind 17: the camera provider of the selfie
 * controller [target] is ready: the controller keeps it, binds a preview (into its preview view)
 * and its image capture to its lifecycle on the selected camera, keeps the bound session and hands
 * the bound camera to its listener (which shows the flash button when the camera has a flash).
 */
class b_2(@JvmField val kind: Int, @JvmField val future: Future<*>, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            17 -> {
                val controller = target as SelfieCameraController
                val provider = Futures.getDone(future) as n1.g_2
                controller.cameraProvider = provider
                val state = provider.a
                // One camera session at a time: what an earlier start bound is released first.
                state.f()
                val preview = Preview.Builder().build()
                preview.surfaceProvider = controller.previewView.surfaceProvider
                val camera = state.bindToLifecycle(
                    controller.lifecycleOwner,
                    controller.cameraSelector.cameraSelector,
                    preview,
                    controller.imageCapture,
                )
                controller.cameraSession = n1.b_2(camera)
                controller.listener.invoke(camera)
            }
            else -> throw IllegalStateException("Unknown future listener kind $kind")
        }
    }
}
