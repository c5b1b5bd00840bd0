package routedata

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Follows the device's location for the route map: while started, every location fix is handed
 * to the listener on the main thread, at most every [intervalMs] milliseconds.
 */
class MapTracker(context: Context, private val intervalMs: Long = 2500L) {

    private val client = LocationServices.getFusedLocationProviderClient(context.applicationContext)

    private var callback: LocationCallback? = null

    /** The last location received while started. */
    var lastLocation: Location? = null
        private set

    val isTracking: Boolean get() = callback != null

    /** Starts following the location (the caller holds the location permission). */
    @SuppressLint("MissingPermission")
    fun start(onLocation: (Location) -> Unit) {
        stop()
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMs).build()
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                val location = result.lastLocation ?: return
                lastLocation = location
                onLocation(location)
            }
        }
        callback = locationCallback
        client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    fun stop() {
        val current = callback ?: return
        client.removeLocationUpdates(current)
        callback = null
    }
}
