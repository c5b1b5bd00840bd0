/*
 * Looks up at most one address for a fixed latitude and longitude through the platform Geocoder,
 * as a suspending call. On API 33 and later it waits on the listener-based lookup. Earlier
 * versions run the deprecated lookup inside the coroutine block. Any exception is passed to
 * b_2.a.d and the result is null.
 */
package app.geocode

import android.location.Address
import android.location.Geocoder
import android.os.Build
import ha0.b_2
import jv.x0
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReverseGeocoder(
    private val geocoder: Geocoder,
    private val latitude: Double,
    private val longitude: Double
) {

    suspend fun reverse(): Address? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                suspendCoroutine { continuation ->
                    geocoder.getFromLocation(latitude, longitude, 1, GeocodeListener(continuation))
                }
            } else {
                // The deprecated call blocks the calling thread, and resume is called inside the
                // block, so this path never truly suspends.
                suspendCoroutine { continuation ->
                    @Suppress("DEPRECATION") val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                    continuation.resume(addresses?.x0())
                }
            }
        } catch (e: Exception) {
            b_2.a.d(e)
            null
        }
    }
}
