package profilesetup

import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.profile.setup.ProfileSetupImageDialogListener
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.avatarPath
import java.io.File

/**
 * The avatar step's lazy values, chosen by [kind]: the dialog that asks where the picture comes
 * from (0), the file that the camera writes the photo to (1, a fixed file in the cache shared
 * through the app's file provider, so a new photo replaces the last one) and whether the step is
 * the last page of the setup (2, its "extra_is_last_page" argument; false when absent).
 */
class ProfileSetupImageInitializer(val fragment: ProfileSetupImageFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        val context = fragment.requireContext()
        return when (kind) {
            0 -> pictureDialog(fragment)
            1 -> FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                File(context.cacheDir, "avatar_camera.jpg"),
            )
            2 -> fragment.arguments?.getBoolean("extra_is_last_page", false) ?: false
            else -> throw IllegalStateException("Unknown avatar value kind $kind")
        }
    }
}

/** The setup flow's view model, as the setup graph's back stack entry keeps it. */
private fun flowOf(fragment: ProfileSetupImageFragment): ProfileSetupFlowViewModel {
    val entry = NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.profileSetup)
    return ViewModelProvider(entry)[ProfileSetupFlowViewModel::class.java]
}

/** The dialog that asks where the avatar comes from: the camera (item 0) or the gallery (item 1). */
private fun pictureDialog(fragment: ProfileSetupImageFragment): AlertDialog =
    AlertDialog.Builder(fragment.requireContext())
        .setItems(
            arrayOf(fragment.getString(R.string.take_photo), fragment.getString(R.string.choose_from_gallery)),
        ) { dialog, which -> ProfileSetupImageDialogListener(fragment, which).onClick(dialog, which) }
        .setNegativeButton(R.string.cancel, null)
        .create()

/** Asks where the avatar comes from: the camera (the dialog's kind 0) or the gallery (kind 1). */
private fun choosePicture(fragment: ProfileSetupImageFragment) {
    pictureDialog(fragment).show()
}

/**
 * The avatar step's buttons: the avatar (kind 0) asks where the picture comes from; the primary
 * button (kind 1) moves the setup on once a picture is chosen, and asks for one before that.
 */
class ProfileSetupImageButtonListener(val fragment: ProfileSetupImageFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> choosePicture(fragment)
            else -> {
                val path = fragment.imageViewModel.avatarPath.value as CharSequence?
                if (path.isNullOrEmpty()) choosePicture(fragment) else flowOf(fragment).next()
            }
        }
    }
}

/**
 * Events of the avatar step's view model that open a picker: the gallery (kind 0) or the camera
 * (kind 1).
 */
class ProfileSetupImageEventHandler(val fragment: ProfileSetupImageFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> ProfileSetupImageDialogListener(fragment, 1).onClick(null, 1)
            1 -> ProfileSetupImageDialogListener(fragment, 0).onClick(null, 0)
            else -> throw IllegalStateException("Unknown avatar event kind $kind")
        }
    }
}

/**
 * The avatar step's reactions to its view model, chosen by [kind]: the upload state (0) and the
 * loading state (1) block the buttons while busy, an error (2) is shown as a message, and
 * success (3) moves the setup on.
 */
class ProfileSetupImageActions(val fragment: ProfileSetupImageFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (fragment.view == null) return
        val binding = fragment.binding
        when (kind) {
            0, 1 -> {
                val busy = value == true
                binding.setupPrimaryButton.isEnabled = !busy
                binding.avatarButton.isEnabled = !busy
            }
            2 -> {
                val message = when (value) {
                    is Int -> fragment.getString(value)
                    null, false -> return
                    else -> value.toString()
                }
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            3 -> if (value != null && value != false) flowOf(fragment).next()
            else -> throw IllegalStateException("Unknown avatar action kind $kind")
        }
    }
}
