package permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** Location permission checks of the map screens. */
object LocationPermissions {

    /**
     * Whether fine or coarse location is granted. When neither is and
     * [showOpenAppSettingsRequestIfNotAvailable] is set, a dialog offers to open the app's system
     * settings, where the permission can be granted after it was denied for good.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context, showOpenAppSettingsRequestIfNotAvailable: Boolean): Boolean {
        val granted = isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!granted && showOpenAppSettingsRequestIfNotAvailable) showOpenAppSettings(context)
        return granted
    }

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun showOpenAppSettings(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.gps_tracking_permission_rationale_title)
            .setMessage(R.string.gps_tracking_permission_rationale_message)
            .setPositiveButton(R.string.gps_tracking_permission_rationale_grant) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
