package editprofile

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropImage
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

// Members of the profile settings screen and of the libraries it uses, under the names that its
// row, dialog and result handlers call them by.

/** The navigation controller of the profile settings screen. */
val SettingsEditProfileFragment.navController: NavController
    get() = findNavController()

/** Goes back one screen (NavController.navigateUp). */
fun NavController.e(): Boolean = navigateUp()

/**
 * The launcher that asks for the camera permission: its result (granted or not) goes to the
 * handler that opens the camera, the one registered first on the screen.
 */
val SettingsEditProfileFragment.cameraPermissionLauncher: ActivityResultLauncher<Any?>
    get() = imagePickerLauncher

/** The content uri of the cropped image, null when cropping failed. */
val CropImage.ActivityResult.b: Uri?
    get() = uriContent

/**
 * The screen's avatar file, a content uri made once on first use (`avatarFile by lazy`): its result
 * handlers read it as the lazy's value, which is the uri itself.
 */
internal val Any.value: Uri
    get() = this as Uri
