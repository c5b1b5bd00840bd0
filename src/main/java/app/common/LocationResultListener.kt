package app.common

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

/** Hands the location that a location request found (null when there is none) to [callback]. */
class LocationResultListener(private val callback: xv.k_2) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        callback.invoke(location)
    }
}
