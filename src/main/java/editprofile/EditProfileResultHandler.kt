/*
 * Serves the edit-profile fragment as an insets listener through G and as a result callback
 * through d. In d, value picks the result type: 1 and 2 expect Booleans, 3 an optional Uri, and
 * any other value an a_2. Together these branches chain camera permission, camera capture or
 * gallery pick, cropping, and finally the avatar upload.
 */
package editprofile

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import m.a_2
import m.b_2

import me.e_2

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

import permission.PermissionUtils

import s6.w_2
import s6.y1_2

class EditProfileResultHandler(
    val fragment: SettingsEditProfileFragment,
    val value: Int,
) : w_2, b_2<Any?> {
    override fun G(view: View, insets: y1_2): y1_2 {
        // Applies the top, left and right insets as margins of the content view
        val systemInsets = insets.a.g(519)
        val content = fragment.binding.content
        val params = content.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = systemInsets.b
        params.leftMargin = systemInsets.a
        params.rightMargin = systemInsets.c
        // Assigning the params back makes the view request a new layout, so the margins take
        // effect.
        content.layoutParams = params
        return insets
    }

    override fun d(result: Any?) {
        when (value) {
            1 -> {
                // With a true result, the camera is launched on the avatar file only if permission
                // is already held; otherwise the permission is requested first, and false does
                // nothing.
                val isAllowed = result as Boolean
                if (isAllowed) {
                    if (PermissionUtils.hasCameraPermission(fragment)) {
                        fragment.cameraLauncher.launch(fragment.avatarFile.value)
                    } else {
                        fragment.cameraPermissionLauncher.launch("android.permission.CAMERA")
                    }
                }
            }

            2 -> {
                val granted = result as Boolean
                if (granted) {
                    // Crops the same avatar file the camera was launched with.
                    fragment.startCrop(fragment.avatarFile.value)
                }
            }

            3 -> {
                val uri = result as Uri?
                if (uri != null) {
                    fragment.startCrop(uri)
                }
            }

            else -> {
                // Only when a equals RESULT_OK is the extra "CROP_IMAGE_EXTRA_RESULT" read; a
                // missing intent, missing extra or null b skips the upload silently.
                val result = result as a_2
                if (result.a == Activity.RESULT_OK) {
                    val uri = result.b?.getParcelableExtra<e_2>("CROP_IMAGE_EXTRA_RESULT")?.b
                    if (uri != null) {
                        val viewModel = fragment.viewModel
                        // The upload runs in viewModelScope, so it is tied to the view model's
                        // lifetime rather than the fragment's.
                        viewModel.viewModelScope.launch {
                            viewModel.uploadAvatar(uri)
                        }
                    }
                }
            }
        }
    }
}
