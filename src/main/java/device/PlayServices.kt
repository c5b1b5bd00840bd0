package device

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.core.context.GlobalContext

/** Whether Google Play services can be used on this device. */
object PlayServices {
    /**
     * True when Play services are installed and usable. Without an application context (before
     * the app's container is started) they count as unavailable.
     */
    fun isAvailable(): Boolean {
        val context = GlobalContext.getOrNull()?.getOrNull<Context>() ?: return false
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
