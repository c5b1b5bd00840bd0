package app.profile.setup

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.core.content.IntentCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.canhub.cropper.CropImage
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.avatarPath
import nu.veldezo.event_core.feature.profile.setup.errorEvent

/**
 * The avatar step's answers to its launchers' results and to the window insets, for
 * [ProfileSetupImageObserver]. The launchers hand on to each other: a picked image (kind 0) and a
 * photo taken (kind 3) go to the cropper, the granted camera permission (kind 2) opens the camera,
 * and the cropper's result (kind 4) becomes the chosen avatar.
 */
internal object ProfileSetupImageResults {

    @JvmStatic
    fun onResult(fragment: ProfileSetupImageFragment, kind: Int, result: Any?) {
        when (kind) {
            // Leaving the picker without a choice gives no uri and changes nothing.
            0 -> (result as Uri?)?.let { fragment.startImageCrop(it) }
            // The camera writes the photo to the step's own file, which is then cropped.
            2 -> if (result == true) fragment.takePictureLauncher.launch(fragment.cropImageUri as Uri)
            3 -> if (result == true) fragment.startImageCrop(fragment.cropImageUri as Uri)
            4 -> {
                val activityResult = result as m.a_2
                val intent = activityResult.b ?: return
                val crop = IntentCompat.getParcelableExtra(
                    intent, CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult::class.java,
                ) ?: return
                when (activityResult.a) {
                    Activity.RESULT_OK -> crop.uriContent?.let { fragment.imageViewModel.avatarPath.value = it.toString() }
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE ->
                        fragment.imageViewModel.errorEvent.value = crop.error?.message
                }
            }
            else -> throw IllegalStateException("Unknown avatar result kind $kind")
        }
    }

    /** Keeps the step's content clear of the system bars; the insets go on unchanged. */
    @JvmStatic
    fun onInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(top = bars.top, bottom = bars.bottom)
        return insets
    }
}
