package locationservices

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

/** The fused location provider of Play services. */
object LocationClients {

    @JvmStatic
    fun getFusedClient(context: Context): FusedClient = FusedClient(LocationServices.getFusedLocationProviderClient(context))

    /** Requests (e) and stops (d) location updates through the fused provider. */
    class FusedClient(val client: FusedLocationProviderClient) {

        /** Stops the updates to [callback]. */
        fun d(callback: LocationCallback): Task<Void> = client.removeLocationUpdates(callback)

        /** Starts updates to [callback] on [looper] with the settings of [request]. */
        fun e(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void>? =
            client.requestLocationUpdates(request, callback, looper)
    }
}
