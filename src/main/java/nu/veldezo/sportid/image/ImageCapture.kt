package nu.veldezo.sportid.image

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

/**
 * Takes or picks the picture of the image screen and crops it, for [viewModel]: the cropper
 * (camera or gallery, then the crop) runs as an activity result of the ImageActivity that holds
 * the view model. The screen's activity and fragments only observe the view model, so this follows
 * the activities of the application and registers the cropper's result with the ImageActivity of
 * [viewModel] whenever one starts (again after a configuration change); the cropper's answer goes
 * to [ImageViewModel.onCropped]. A capture is asked for when the screen first starts and on
 * every [request] (retake).
 */
internal class ImageCapture(
    private val application: Application,
    private val viewModel: ImageViewModel,
) : Application.ActivityLifecycleCallbacks {

    private var host: ImageActivity? = null
    private var launcher: ActivityResultLauncher<CropImageContractOptions>? = null

    /** A capture is wanted and has not been started yet; true at first, so the screen opens on it. */
    private var wanted = true

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Asks for a new capture: started now when the screen is shown, else when it starts. */
    fun request() {
        wanted = true
        launchIfWanted()
    }

    /** Stops following the activities (the view model is cleared). */
    fun release() {
        application.unregisterActivityLifecycleCallbacks(this)
        detach()
    }

    private fun launchIfWanted() {
        val launcher = launcher ?: return
        if (!wanted) return
        wanted = false
        launcher.launch(CropImageContractOptions(null, options()))
    }

    /** Camera or gallery, then a crop in the shape of the picture's type, sent as a JPEG. */
    private fun options() = CropImageOptions(
        imageSourceIncludeGallery = true,
        imageSourceIncludeCamera = true,
        cropShape = viewModel.type.cropShape,
        fixAspectRatio = true,
        aspectRatioX = 1,
        aspectRatioY = 1,
        outputCompressFormat = Bitmap.CompressFormat.JPEG,
        outputCompressQuality = ImageViewModel.QUALITY,
        outputRequestWidth = ImageViewModel.MAX_SIZE,
        outputRequestHeight = ImageViewModel.MAX_SIZE,
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE,
    )

    override fun onActivityStarted(activity: Activity) {
        if (activity !is ImageActivity || activity === host || activity.viewModel !== viewModel) return
        detach()
        host = activity
        // Registered under a fixed key, so an answer that arrives after the activity was recreated
        // reaches the new activity's registration.
        launcher = activity.activityResultRegistry.register(RESULT_KEY, CropImageContract()) { result ->
            if (result != null) viewModel.onCropped(result)
        }
        launchIfWanted()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === host) detach()
    }

    private fun detach() {
        launcher?.unregister()
        launcher = null
        host = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    private companion object {
        const val RESULT_KEY = "nu.veldezo.sportid.image.crop"
    }
}
