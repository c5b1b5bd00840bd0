package mm

import android.content.pm.PackageManager

/** Checks behind the permission prompts and their snackbars. */
object SnackbarFactory {
    /** Whether the system grant result [grantResult] means granted. */
    @JvmStatic
    fun b(grantResult: Int): Boolean = grantResult == PackageManager.PERMISSION_GRANTED
}
