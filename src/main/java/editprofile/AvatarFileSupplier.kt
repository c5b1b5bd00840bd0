/*
 * Supplies, chosen by value, either a content URI for the file "avatar_temp" in the activity's
 * cache directory or, for zero, the result of calling e on the fragment's nav controller, then
 * Unit.
 */
package editprofile

import androidx.core.content.FileProvider

import com.google.android.gms.internal.measurement.y3_2

import java.io.File

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

class AvatarFileSupplier(
    val fragment: SettingsEditProfileFragment,
    val value: Int,
) : () -> Any {
    override fun invoke(): Any {
        return if (value != 0) {
            val file = File(fragment.requireActivity().cacheDir, "avatar_temp")
            val context = y3_2.g
            // The authority is the package name plus ".fileprovider", and FileProvider throws if
            // no provider with that authority covers the cache file.
            FileProvider.getUriForFile(
                context, context.packageName + ".fileprovider",
                file
            )
        } else {
            fragment.navController.e()
            Unit
        }
    }
}
