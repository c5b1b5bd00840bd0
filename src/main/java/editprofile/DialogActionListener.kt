package editprofile

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

/**
 * The choices of the profile settings screen's dialogs; [kind] picks one:
 * - 0: the profile removal was confirmed: the profile is removed and, once it is gone, the
 *   screen is left.
 * - 1: take a photo: the camera permission is asked for first; its result opens the camera.
 * - 2: choose from the gallery: the picker opens for images; the picked one is cropped.
 */
class DialogActionListener(
    @JvmField val fragment: SettingsEditProfileFragment,
    @JvmField val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    if (viewModel.deleteProfile()) fragment.navController.navigateUp()
                }
            }
            1 -> fragment.cameraPermissionLauncher.launch("android.permission.CAMERA")
            2 -> fragment.galleryLauncher.launch("image/*")
            else -> throw IllegalArgumentException("No profile dialog action of kind $kind")
        }
    }
}
