package app.geocode

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands the first address of a reverse geocoding (Android 13 and later) to [continuation]; no
 * address, or a failed lookup, resumes it with null.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class GeocodeListener(private val continuation: Continuation<Address?>) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses.firstOrNull())
    }

    override fun onError(errorMessage: String?) {
        continuation.resume(null)
    }
}
