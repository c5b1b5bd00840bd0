/*
 * Sets up the camera for the selfie screen. Construction prepares imageCapture. startCamera
 * obtains the shared camera provider, initializing the camera system on first use, and hands the
 * result to a callback run on executor. cameraProvider and cameraSession start null, and
 * SelfieFragmentAction checks both before use. cameraSelector starts at the front camera.
 */
package app.ui.feature

import android.util.Size
import androidx.camera.core.j0_2
import androidx.camera.core.u_2
import androidx.camera.core.v
import androidx.camera.view.PreviewView
import androidx.compose.material.u1_2
import androidx.fragment.app.i0_2
import core.CameraOption
import app.core.callbacks.y_2
import java.util.concurrent.Executor
import n1.b_2
import n1.g_2
import w0.u0_2
import y0.e_2
import y0.j_2

class SelfieCameraController(
    val fragment: i0_2,
    val lifecycleOwner: androidx.lifecycle.i0_2,
    val previewView: PreviewView,
    val listener: SelfieFragmentAction,
) {

    var cameraProvider: g_2? = null

    var cameraSession: b_2? = null

    val executor = lazy(u1_2(15, this))

    var cameraSelector: CameraOption = FrontCameraOption.FRONT_CAMERA

    val imageCapture: j0_2

    init {
        val builder = v(1)
        // A fixed 1024 by 1024 Size is stored in the builder under u0_2.A3 before imageCapture is
        // built once.
        val size = Size(1024, 1024)
        builder.b.p(u0_2.A3, size)
        imageCapture = builder.b()
    }

    fun startCamera() {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        val context = fragment.requireContext()
        val lifecycleProvider = g_2.b.a
        var providerFuture: com.google.common.util.concurrent.s_2<*>?
        synchronized(lifecycleProvider.a) {
            providerFuture = lifecycleProvider.b
            if (providerFuture == null) {
                // First use: initialize the camera system before handing out the provider
                val cameraX = u_2(context, null)
                lifecycleProvider.i = cameraX.r
                val shutdownChain = e_2.c(lifecycleProvider.c)
                val initFunction = k50.b_2(14, cameraX)
                val initChain = j_2.g(shutdownChain, y_2(12, initFunction), com.bumptech.glide.d_2.e())
                lifecycleProvider.b = initChain
                val initCallback = kq.c_2(lifecycleProvider, false, cameraX, context, 9)
                initChain.a(y0.i_2(0, initChain, initCallback), com.bumptech.glide.d_2.e())
                providerFuture = j_2.d(initChain)
            }
        }
        val providerMapper = l10.e_2(ky.n_2(26))
        val cameraProviderFuture = j_2.g(providerFuture, x90.p_2(8, providerMapper), com.bumptech.glide.d_2.e())
        // Each call adds a new listener on executor, even when the provider was already
        // initialized.
        cameraProviderFuture.a(a1.b_2(17, cameraProviderFuture, this), executor.value as Executor)
    }
}
