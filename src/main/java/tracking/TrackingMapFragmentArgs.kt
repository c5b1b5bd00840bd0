package tracking

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The tracking map's arguments: [shouldResolve] asks the map to make sure on opening that location
 * can be used (location services on, permission granted).
 */
data class TrackingMapFragmentArgs(val shouldResolve: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("shouldResolve", shouldResolve) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingMapFragmentArgs {
            bundle.classLoader = TrackingMapFragmentArgs::class.java.classLoader
            return TrackingMapFragmentArgs(bundle.getBoolean("shouldResolve", false))
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): TrackingMapFragmentArgs =
            TrackingMapFragmentArgs(handle.get<Boolean>("shouldResolve") ?: false)
    }
}
