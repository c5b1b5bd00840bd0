package tk

import android.content.Context
import com.google.android.gms.location.LocationServices

/** Play services' location entry points. */
object b_2 {
    /** The fused location client of [context]. */
    @JvmStatic
    fun a(context: Context): ak.h_2 = ak.h_2(LocationServices.getFusedLocationProviderClient(context))
}
