package tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.content.ContextCompat
import location.LocationAvailability
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * Watches whether location is switched on in the device's settings while [service] tracks, and
 * tells the service each time that changes (it shows the state in its notification).
 */
class GpsStatusMonitor(private val service: GpsTrackingService) : BroadcastReceiver() {

    private val availability = LocationAvailability()

    private var registered = false

    /** Whether location was switched on when last checked; null before the first check. */
    var isGpsEnabled: Boolean? = null
        private set

    /** Starts watching and reports the current state at once. */
    fun start() {
        if (registered) return
        registered = true
        ContextCompat.registerReceiver(
            service,
            this,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        check()
    }

    /** Stops watching. */
    fun stop() {
        if (!registered) return
        registered = false
        service.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        check()
    }

    /** Reads the state and reports it when it differs from the last one. */
    private fun check() {
        val enabled = availability.isLocationEnabled(service)
        if (enabled == isGpsEnabled) return
        isGpsEnabled = enabled
        service.onGpsStatusChanged(enabled)
    }
}
