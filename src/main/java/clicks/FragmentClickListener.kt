package clicks

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Buttons of several screens, chosen by [kind]. Kind 1 is the GPS setup step's main button: it
 * first has location switched on, then asks for the location permission; once both are given,
 * the step moves on by itself when the screen resumes. Kind 20 is the back button of the edit
 * profile screen.
 */
class FragmentClickListener(val kind: Int, val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val context = fragment.requireContext()
                val locationManager = context.getSystemService(LocationManager::class.java)
                val permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                when {
                    locationManager != null && !LocationManagerCompat.isLocationEnabled(locationManager) ->
                        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    !permitted -> ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                        REQUEST_LOCATION,
                    )
                }
            }
            20 -> fragment.findNavController().navigateUp()
            else -> throw IllegalStateException("Unknown click kind $kind")
        }
    }

    companion object {
        const val REQUEST_LOCATION = 29
    }
}
