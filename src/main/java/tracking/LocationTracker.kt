package tracking

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Keeps the tracking map's camera on the user's own position: every [INTERVAL_MS] it moves the
 * camera to the my-location layer's position while that layer is on. [requestLocationUpdates]
 * drops the step that waits (the next cycle starts fresh); [removeLocationUpdates2] starts the
 * cycle again on the current [map].
 */
class LocationTracker {

    val handler = Handler(Looper.getMainLooper())

    /** The step that waits on [handler], or null. */
    var pendingRunnable: Runnable? = null

    /** Whether a map was already set before the current one (the tracker then restarts its cycle). */
    var googleMapIsInstantiated = false
        private set

    var map: GoogleMap? = null
        set(value) {
            googleMapIsInstantiated = field != null
            field = value
        }

    /** Drops the waiting step. */
    fun requestLocationUpdates() {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
    }

    /** Starts the cycle that follows the user's position on [map]. */
    fun removeLocationUpdates2() {
        requestLocationUpdates()
        val step = object : Runnable {
            @SuppressLint("MissingPermission")
            @Suppress("DEPRECATION")
            override fun run() {
                val googleMap = map ?: return
                if (googleMap.isMyLocationEnabled) {
                    googleMap.myLocation?.let {
                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
                    }
                }
                handler.postDelayed(this, INTERVAL_MS)
            }
        }
        pendingRunnable = step
        handler.postDelayed(step, INTERVAL_MS)
    }

    companion object {
        const val INTERVAL_MS = 5_000L
    }
}
