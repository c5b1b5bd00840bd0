package ak

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

/** The fused location client, running described calls ([c]) through its public API. */
class h_2(@JvmField val client: FusedLocationProviderClient) {

    /**
     * Runs [call] (a read when [type] is 0). The last-location call (method key 2414) is the one
     * the app makes: it asks for the last known location. The caller has checked the location
     * permission.
     */
    @SuppressLint("MissingPermission")
    fun c(@Suppress("UNUSED_PARAMETER") type: Int, call: bj.e_2.Call): LocationTask {
        require(call.methodKey == bj.e_2.METHOD_GET_LAST_LOCATION) { "Unsupported location call ${call.methodKey}" }
        return LocationTask(client.lastLocation)
    }

    /** The pending result of a location call. */
    class LocationTask(@JvmField val task: Task<Location>) {
        /** Hands the result to [listener] once it arrives. */
        fun a(listener: OnSuccessListener<in Location?>): Task<Location> =
            task.addOnSuccessListener { location: Location? -> listener.onSuccess(location) }
    }
}
