package app.scanqr

import android.Manifest
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The buttons of the camera-permission rationale of the QR scanner: [kind] 0 asks for the
 * permission again, 1 gives up and leaves the scanner.
 */
class PermissionRationaleListener(
    private val fragment: Fragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        when (kind) {
            0 -> @Suppress("DEPRECATION") fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            1 -> fragment.findNavController().navigateUp()
            else -> throw IllegalArgumentException("Unknown rationale button $kind")
        }
    }

    companion object {
        const val REQUEST_CAMERA = 4301
    }
}
